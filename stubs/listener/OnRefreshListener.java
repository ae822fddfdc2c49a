// Stand-in for SmartRefreshLayout's OnRefreshListener (renamed listener.OnRefreshListener).
package listener;

// Callers declare the parameter as the layout type they registered on; the layout calls every overload.
public interface OnRefreshListener {
    default void onRefresh(api.RefreshLayout refreshLayout) {
    }

    default void onRefresh(refresh.RefreshLayout refreshLayout) {
    }
}
