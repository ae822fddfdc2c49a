// Stand-in for SmartRefreshLayout's RefreshLayout as handed to a header creator (renamed refresh.RefreshContainer).
package refresh;

public interface RefreshContainer {
    void setPrimaryColorIds(int... colorIds);
}
