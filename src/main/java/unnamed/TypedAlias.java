package unnamed;

/**
 * 对 {@link TypedBase} 的子接口，不新增任何成员。
 *
 * @param <T> 类型参数，原样传给 {@link TypedBase}
 */
public interface TypedAlias<T> extends TypedBase<T> {
}
