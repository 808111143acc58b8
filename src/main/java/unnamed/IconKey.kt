package unnamed

/** The icon of a menu item, named by the string resource of its label. */
class IconKey(@JvmField val label: Int)
