// Stand-in for SmartRefreshLayout's RefreshHeader (renamed refresh.HeaderView).
package refresh;

public interface HeaderView {
}
