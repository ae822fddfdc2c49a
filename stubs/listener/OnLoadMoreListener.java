// Stand-in for SmartRefreshLayout's OnLoadMoreListener (renamed listener.OnLoadMoreListener).
package listener;

// Callers declare the parameter as the layout type they registered on; the layout calls every overload.
public interface OnLoadMoreListener {
    default void onLoadMore(api.RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refresh.RefreshLayout refreshLayout) {
    }
}
