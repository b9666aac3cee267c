package viewstate;

/** Visits the children of a view while its hierarchy is read (see walker.TreeWalker). */
public interface ChildVisitor {
}
