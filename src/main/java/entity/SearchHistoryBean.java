/*
 * Maps a search-history row for greenDAO, with an auto-assigned key and a title that may appear in
 * only one row.
 */
package entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A local search-history entry; one row per title, so saving a title again replaces its row.
 */
@Entity
public class SearchHistoryBean {

    /**
     * Leave this null on a new entry so the database assigns the next autoincrement value on
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Backed by a unique index; SQLite still allows several rows whose title is null.
     */
    @Unique
    private String title;
    private String type;
    private String searchId;

    public SearchHistoryBean(Long id, String title, String type, String searchId) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.searchId = searchId;
    }

    public SearchHistoryBean(Long id) {
        this.id = id;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSearchId() {
        return this.searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
