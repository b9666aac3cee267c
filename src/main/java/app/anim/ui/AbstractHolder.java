/*
 * An empty abstract base type with no members or behavior of its own.
 */
package app.anim.ui;

public abstract class AbstractHolder {
}
