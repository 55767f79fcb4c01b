// Stand-in for the commons library's navigation icon choice (the library is not in the tree).
package unnamed;

/** The navigation icon ToolbarUtils.setupToolbar puts on a top bar: None shows no icon. */
public enum NavigationIcon {
    None
}
