// Stand-in for SmartRefreshLayout's OnLoadMoreListener (renamed refreshlistener.OnLoadMoreListener).
package refreshlistener;

// Callers declare the parameter as the layout type they registered on; the layout calls every overload.
public interface OnLoadMoreListener {
    default void onLoadMore(refresh.RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refresh.PullRefreshLayout refreshLayout) {
    }

    default void onLoadMore(refreshapi.RefreshLayout refreshLayout) {
    }
}
