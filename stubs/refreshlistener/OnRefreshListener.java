// Stand-in for SmartRefreshLayout's OnRefreshListener (renamed refreshlistener.OnRefreshListener).
package refreshlistener;

// Callers declare the parameter as the layout type they registered on; the layout calls every overload.
public interface OnRefreshListener {
    default void onRefresh(refresh.RefreshLayout refreshLayout) {
    }

    default void onRefresh(refresh.PullRefreshLayout refreshLayout) {
    }

    default void onRefresh(refreshapi.RefreshLayout refreshLayout) {
    }
}
