/*
 * Declares a single no-argument boolean test that implementers evaluate on demand.
 */
package unnamed;

/**
 * 条件检查接口。
 */
public interface ConditionCheck {
    boolean check();
}
