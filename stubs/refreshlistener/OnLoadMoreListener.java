// Stand-in for SmartRefreshLayout's OnLoadMoreListener (renamed refreshlistener.OnLoadMoreListener).
package refreshlistener;

// Callers declare the parameter as the layout type they register on; each layout calls its own overload.
public interface OnLoadMoreListener {
    default void onLoadMore(refresh.RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refresh.PullRefreshLayout refreshLayout) {
    }

    default void onLoadMore(refreshapi.RefreshLayout refreshLayout) {
    }
}
