// Stand-in for the framework's page state config: the layout a list page shows while empty.
package pagestate

class PageStateConfig {
    class Builder {
        var emptyLayout = 0

        fun setEmptyLayout(id: Int) = apply { emptyLayout = id }
    }
}
