package unnamed;

/**
 * 类型标记接口，无成员。
 *
 * @param <T> 类型参数
 */
public interface TypedBase<T> {
}
