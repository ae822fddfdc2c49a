// Stand-in for SmartRefreshLayout's OnRefreshListener (renamed refreshlistener.OnRefreshListener).
package refreshlistener;

// Callers declare the parameter as the layout type they register on; each layout calls its own overload.
public interface OnRefreshListener {
    default void onRefresh(refresh.RefreshLayout refreshLayout) {
    }

    default void onRefresh(refresh.PullRefreshLayout refreshLayout) {
    }

    default void onRefresh(refreshapi.RefreshLayout refreshLayout) {
    }
}
