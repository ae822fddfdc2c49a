package com.torlelor.mymanor.tourism.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.AddFriendResult;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.presenter.AddFriendPresent;
import com.torlelor.mymanor.tourism.view.AddFriendView;
import com.torlelor.mymanor.widget.ClearEditText;
import com.torlelor.mymanor.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Finds users to follow: a phone number looks the user up directly, other words search by name.
 * A tap on a found user opens that user's page.
 */
@RequiresPresenter(AddFriendPresent.class)
public class AddFriendActivity extends BasePresentActivity<AddFriendPresent> implements AddFriendView {

    private String tag = "AddFriendActivity";
    private String userid;
    private ClearEditText search;
    private List<AddFriendResult.DataBean> users = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userid = getIntent().getStringExtra("userid");
        XHeader header = new XHeader(this);
        header.setTitle("添加好友");
        header.setLeftAsBack(R.drawable.back);
        header.setRight("搜索", v -> search());
        search = new ClearEditText(this);
        search.setHint("手机号 / 昵称");
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        ListView list = new ListView(this);
        setContentView(CitychangeActivity.searchScreen(this, header, search, list));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, HaoyouActivity.class);
            intent.putExtra("userid", users.get(position).ids);
            intent.putExtra("flag", "1");
            startActivity(intent);
        });
    }

    private void search() {
        String word = search.getText().toString().trim();
        if (word.isEmpty()) {
            Toast.makeText(this, "请输入手机号或昵称", Toast.LENGTH_SHORT).show();
        } else if (word.matches("1\\d{10}")) {
            getPresenter().searchTuiJianFriend(word, userid, tag);
        } else {
            getPresenter().searchFriend(word, "1", "20", tag);
        }
    }

    @Override
    public void getResult(AddFriendResult result) {
        showUsers(result);
    }

    @Override
    public void addTuiJianFriend(AddFriendResult result) {
        showUsers(result);
    }

    private void showUsers(AddFriendResult result) {
        users.clear();
        adapter.clear();
        if (result.status == 1 && result.data != null) {
            users.addAll(result.data);
            for (AddFriendResult.DataBean user : users) {
                adapter.add(user.nick_name == null || user.nick_name.isEmpty() ? user.user_name : user.nick_name);
            }
        }
        if (users.isEmpty()) {
            Toast.makeText(this, "没有找到该用户", Toast.LENGTH_SHORT).show();
        }
    }
}
