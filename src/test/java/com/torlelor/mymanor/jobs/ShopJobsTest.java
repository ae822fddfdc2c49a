/*
 * Robolectric tests that drive the scenic shop screens from end to end: browsing and sorting a
 * park's goods, filling the cart, checking out and paying from the balance, and the buyer's and
 * seller's order screens. All but the mall share test seed StubServer tables with fields maps
 * through goods, order and parkWithShop, then open a screen through driver, act on it with the
 * JobsTestBase helpers and poll with await. They check both what the screen shows and what the app
 * wrote back into the StubServer rows. listed and footer read the shop tabs through their static
 * fragment fields, and allOrders reads the 全部 tab of the current screen.
 */
package com.torlelor.mymanor.jobs;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyShopOrderBean;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.MallActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicStoreSearchActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.AddReceiveAddressActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderGeneratedActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.PaySucceedActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicStoreDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ShoppingCartActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreConfirmOrderActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderSearchActivity;
import com.torlelor.mymanor.tourism.adapter.MyShopOrderAdapter;
import com.torlelor.mymanor.tourism.adapter.ScenicStoreAdapter;
import com.torlelor.mymanor.tourism.fragment.ScenicStoreFragment;
import com.torlelor.mymanor.tourism.fragment.MyShopAllOrderFragment;
import com.torlelor.mymanor.tourism.fragment.StoreHotSaleFragment;
import com.torlelor.mymanor.tourism.fragment.StorePriceFragment;
import com.torlelor.mymanor.tourism.fragment.StorePutawayTimeFragment;
import com.torlelor.mymanor.tourism.fragment.StoreSalesVolumeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scenic shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends JobsTestBase {

    /**
     * Runs before every test, so each one acts as user 501; its login name is the one that the
     * seeded carts and orders name as their owner.
     */
    @Before
    public void logInBuyer() {
        logIn("userid", "501", "username", "13900000001", "nick_name", "园主");
    }

    /** One of the goods of shop 7, sold in the park site at 50 a box. */
    private static void goods(String id, String site, String name, int stock) {
        // Each call adds one row and ties it to shop 7. Tests later change fields through
        // rows("shop_product").get(i), which relies on the rows keeping the order in which they
        // were put.
        StubServer.put("shop_product", fields("productId", id, "shopInfoId", "7", "siteId", site, "productName", name,
                "salesPrice", 50, "storeNumber", stock, "measuringUnitName", "盒", "productImg", Arrays.asList("/files/seed/" + id + ".png")));
    }

    /** The names of the goods the list of a tab of the shop holds, in its order (the screen shows only the first). */
    private static List<String> listed(Fragment tab) {
        // An empty list comes back while the tab or its view is missing, so an await on it keeps
        // polling instead of failing on null.
        List<String> names = new ArrayList<>();
        if (tab != null && tab.getView() != null) {
            // The casts rely on the tab's view holding a RecyclerView with id recyclerView whose
            // adapter is a ScenicStoreAdapter.
            for (ScenicStoreResult.DataEntity goods : ((ScenicStoreAdapter) ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter()).getData()) {
                names.add(goods.productName);
            }
        }
        return names;
    }

    /** A shop of the park with one of its goods, and an order of it by the logged-in user in a state. */
    private void order(int state) {
        // The seller's shop is needed as well as the order, since the order names shop 7.
        StubServer.put("shop", fields("shopInfoId", "7", "shopName", "青山小铺", "loginName", "13900000009"));
        // finalAmount 58.00 is the 50.00 goods total plus the 8.00 freight; the state is left to
        // the caller, for example 0 unpaid or 4 shipped.
        StubServer.put("shop_order", fields("ordersId", "88", "ordersNo", "S2019001", "loginName", "13900000001", "shopInfoId", "7",
                "shopName", "青山小铺", "ordersState", state, "finalAmount", "58.00", "totalAmount", "50.00", "freight", "8.00",
                "listProduct", Arrays.asList(fields("productId", "301", "productFullName", "高山茶", "count", 1, "salesPrice", "50.00"))));
    }

    /** The park 青山农庄 and the shop 青山小铺 that sells its goods; gives the park's id. */
    private String parkWithShop() {
        // put gives back the new site row's id, which callers use as siteId for goods and as the
        // scenic_id extra.
        String site = StubServer.put("site", fields("title", "青山农庄", "image", Arrays.asList("/files/seed/q.png"), "address", "山东省潍坊市",
                "lng", 119.11, "lat", 36.71, "tel", "05361234567", "zhaiyao", "青山农庄简介", "jieshao", "<p>青山农庄欢迎您</p>",
                "weatherid", "101120601", "is_reserve", "1"));
        StubServer.put("shop", fields("shopInfoId", "7", "shopName", "青山小铺", "loginName", "13900000009"));
        return site;
    }

    /** From a park on the main screen, the user opens its 商城, finds one of its goods and puts two of it in the cart. */
    @Test
    public void userAddsGoodsToCart() throws Exception {
        String site = parkWithShop();
        goods("301", site, "高山茶", 10);
        goods("302", site, "野菊花", 5);
        goods("303", site, "山楂片", 8);
        // 野菊花 is the most sold (5 this month, 2 before), 山楂片 the newest on sale and the cheapest
        StubServer.rows("shop_product").get(0).fluentPut("putSaleDate", "2019-05-02");
        StubServer.rows("shop_product").get(1).fluentPut("putSaleDate", "2019-05-01").fluentPut("salesPrice", 30);
        StubServer.rows("shop_product").get(2).fluentPut("putSaleDate", "2019-05-03").fluentPut("salesPrice", 20);
        // The creation time is formatted as now so this order counts as this month's sales, unlike
        // the second order dated in the past.
        StubServer.put("shop_order", fields("shopInfoId", "7", "ordersState", 5, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "listProduct", Arrays.asList(fields("productId", "302", "count", 5), fields("productId", "303", "count", 3), fields("productId", "301", "count", 1))));
        StubServer.put("shop_order", fields("shopInfoId", "7", "ordersState", 9, "createTime", "2019-05-03 10:00:00",
                "listProduct", Arrays.asList(fields("productId", "302", "count", 2))));
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((ViewPager) driver.current.findViewById(R.id.ViewPager)).setCurrentItem(1);
        await(() -> shows("青山农庄"));
        tap("青山农庄");
        await(() -> driver.current instanceof ScenicDetailActivity && shows("商城"));
        Activity park = driver.current;
        tap("商城");
        // Before any sort is chosen, the hot sale list keeps the goods in the order they were
        // added.
        await(() -> listed(StoreHotSaleFragment.storeHotSaleFragment).equals(Arrays.asList("高山茶", "野菊花", "山楂片")));
        click(R.id.tv_search);
        assertTrue(openStarted() instanceof ScenicStoreSearchActivity);
        type(R.id.edit_search, "野菊");
        click(R.id.btn_search);
        // The search screen hands its result back to the park screen, whose hot sale tab then
        // holds only the matching 野菊花.
        returnTo(park);
        await(() -> listed(StoreHotSaleFragment.storeHotSaleFragment).equals(Arrays.asList("野菊花")));
        ((View) withText(StoreHotSaleFragment.storeHotSaleFragment.getView(), "野菊花").getParent()).findViewById(R.id.img).performClick();
        assertTrue(openStarted() instanceof ScenicStoreDetailActivity);
        // 5 and not 7: only the order created now counts, and the earlier order's 2 boxes are left
        // out.
        await(() -> "5".equals(((TextView) driver.current.findViewById(R.id.tv_sales_volume)).getText().toString())); // this month's sales
        click(R.id.btn_add_shopping_cart);
        // 5 is the stock given to 302 when it was seeded.
        await(() -> popupShows("库存：5盒"));
        // One tap on add raises the chosen count to 2, which the cart row's quantity must then
        // show.
        tapInPopup(R.id.ima_goods_add);
        tapInPopup(R.id.btn_commit);
        await(() -> !StubServer.rows("shop_cart").isEmpty() && !popup().isShowing()); // the app has the answer
        assertEquals("302", StubServer.rows("shop_cart").get(0).getString("productId"));
        assertEquals(2, StubServer.rows("shop_cart").get(0).getIntValue("quantity"));
        assertEquals("13900000001", StubServer.rows("shop_cart").get(0).getString("loginName"));
        Activity detail = driver.current;
        detail.finish();
        returnTo(park);
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnDestroy(detail); // destroyed as the system does a finished screen, freeing its goods page
        tap("销量");
        // By units sold, 野菊花 has 5 (or 7 with the older order), 山楂片 3 and 高山茶 1, so the order is
        // the same either way.
        await(() -> listed(StoreSalesVolumeFragment.storeSalesVolumeFragment).equals(Arrays.asList("野菊花", "山楂片", "高山茶")));
        tap("上架");
        // Newest on sale first: 山楂片 05-03, 高山茶 05-02, 野菊花 05-01.
        await(() -> listed(StorePutawayTimeFragment.storePutawayFragment).equals(Arrays.asList("山楂片", "高山茶", "野菊花")));
        tap("价格");
        // Cheapest first: 山楂片 20, 野菊花 30, 高山茶 50.
        await(() -> listed(StorePriceFragment.storePriceFragment).equals(Arrays.asList("山楂片", "野菊花", "高山茶")));
        tap("销量");
        // Coming back to 销量 after the other sorts must give the same ranking again.
        await(() -> listed(StoreSalesVolumeFragment.storeSalesVolumeFragment).equals(Arrays.asList("野菊花", "山楂片", "高山茶")));
        tapIn(StoreSalesVolumeFragment.storeSalesVolumeFragment.getView(), "山楂片");
        await(() -> driver.current instanceof ScenicStoreDetailActivity && shows("山楂片") && shows("20")); // the tapped goods and its price
        click(R.id.btn_add_shopping_cart);
        // 8 is the stock seeded for 303, so the popup belongs to the tapped goods and not to 野菊花,
        // which was opened before.
        await(() -> popupShows("库存：8盒")); // its stock, not sold out
    }

    /** The buyer checks out the two goods of the cart to a newly added address and pays from the balance. */
    @Test
    public void buyerChecksOutCartAndPaysFromBalance() throws Exception {
        // The balance of 200 must cover the 158 total; the pay password is the one typed at
        // checkout.
        StubServer.rows("user").get(0).fluentPut("amount", 200).fluentPut("_pay_password", "123456");
        StubServer.put("shop", fields("shopInfoId", "7", "shopName", "青山小铺", "loginName", "13900000009"));
        goods("301", "1", "高山茶", 10);
        goods("302", "1", "野菊花", 5);
        // Only 高山茶 carries freight, 8, which is later added to the order total.
        StubServer.rows("shop_product").get(0).fluentPut("freightPrice", 8).fluentPut("deliveryWay", "1");
        for (String product : new String[]{"301", "302"}) {
            // put gives back the new row's id, and the next line copies it into the same row's
            // shopCartID field.
            String line = StubServer.put("shop_cart", fields("loginName", "13900000001", "productId", product, "shopInfoId", "7", "quantity", 1));
            StubServer.rows("shop_cart").get(StubServer.rows("shop_cart").size() - 1).put("shopCartID", line);
        }
        driver.open(new Intent(driver.app, ShoppingCartActivity.class));
        await(() -> shows("高山茶") && shows("野菊花"));
        // Both cart lines are selected before editing so that both go into the order.
        click(R.id.all_checkBox);
        click(R.id.tv_edit);
        click(R.id.ima_goods_add); // one more 高山茶
        click(R.id.tv_edit);
        // After the edit 高山茶 counts 2 at 50 and 野菊花 1 at 50, so the total is 2 × 50 + 50 = 150.0.
        await(() -> shows("150.0")); // the cart's total once the edit is answered
        click(R.id.btn_buy_now);
        // x 2 is the edited quantity of 高山茶.
        await(() -> driver.current instanceof StoreConfirmOrderActivity && shows("商品总计(原价)：150.0") && shows("x 2"));
        Activity confirm = driver.current;
        click(R.id.linear_address);
        // The address list opened from the confirm screen; the test comes back to it once the new
        // address is saved.
        Activity addresses = openStarted();
        click(R.id.right_textView);
        assertTrue(openStarted() instanceof AddReceiveAddressActivity);
        type(R.id.edit_name, "钱买家");
        type(R.id.edit_phone, "13900000001");
        click(R.id.tv_select);
        // Province, city and district are picked one at a time, each waited for, as the dialog
        // moves to the next level after each pick.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            await(() -> pickInDialog(place));
        }
        type(R.id.edit_detail_address, "龙井路1号");
        click(R.id.btn_commit);
        returnTo(addresses);
        await(() -> shows("收货地址：浙江省杭州市西湖区"));
        // Choosing the address in the list closes it and returns to the confirm screen with the
        // receiver filled in.
        click(R.id.content);
        returnTo(confirm);
        assertTrue(shows("收货人：钱买家"));
        click(R.id.btn_commit_order);
        await(() -> driver.current instanceof OrderGeneratedActivity && shows("余额支付"));
        click(R.id.btn_pay);
        // The six keys are typed on the popup's keypad, which pays the order from the balance.
        tapKeys(popupView(), "123456");
        await(() -> driver.current instanceof PaySucceedActivity);
        JSONObject order = StubServer.rows("shop_order").get(0);
        // State 3 is the paid state, the one the seller test shows as 待发货.
        assertEquals(3, order.getIntValue("ordersState"));
        assertEquals("浙江省杭州市西湖区龙井路1号", order.getString("address"));
        // 150 for the goods plus 8 freight gives 158.
        assertEquals(158.0, order.getDoubleValue("finalAmount"), 0.001);
        // 200 − 158 = 42 is left on the balance after the payment.
        assertEquals(42.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
        // The cart lines that were bought are removed once the order is made.
        assertTrue(StubServer.rows("shop_cart").isEmpty());
    }

    /** The buyer confirms receipt of a shipped order from the 全部 list. */
    @Test
    public void buyerConfirmsReceipt() throws Exception {
        // State 4 is the shipped order that offers 确认收货; confirming it moves it to 5.
        order(4);
        driver.open(new Intent(driver.app, MyShopOrderActivity.class).putExtra("userid", "501"));
        await(() -> shows("确认收货"));
        tap("确认收货");
        tapInDialog("确定");
        await(() -> StubServer.rows("shop_order").get(0).getIntValue("ordersState") == 5 && !shows("确认收货")); // the answer takes its row away
    }

    /** The order cancelled from the 全部 list leaves it, though another order's button was tapped before the answer came. */
    @Test
    public void cancelledOrderLeavesAllList() throws Exception {
        order(0);
        StubServer.put("shop_order", fields("ordersId", "89", "ordersNo", "S2019002", "loginName", "13900000001", "shopInfoId", "7",
                "shopName", "青山小铺", "ordersState", 0, "finalAmount", "30.00", "totalAmount", "30.00", "freight", "0.00",
                "listProduct", Arrays.asList(fields("productId", "302", "productFullName", "野菊花", "count", 1, "salesPrice", "30.00"))));
        driver.open(new Intent(driver.app, MyShopOrderActivity.class).putExtra("userid", "501"));
        // Both unpaid orders must be listed before their rows can be tapped.
        await(() -> allOrders().size() == 2);
        RecyclerView list = allOrdersTab().getView().findViewById(R.id.recyclerView);
        // The list's order is not assumed, so the row of S2019001 is looked up first.
        int first = allOrders().indexOf("S2019001");
        synchronized (ReflectionHelpers.<Object>getStaticField(StubServer.class, "currentStore")) { // the stand-in answers after both taps
            // The first cancel is confirmed with 确定 while the lock taken above is still held.
            list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.btn2).performClick();
            tapInDialog("确定");
            // With two rows at 0 and 1, 1 − first is the other row, for example 0 when first is 1;
            // its cancel is then backed out with 取消.
            list.findViewHolderForAdapterPosition(1 - first).itemView.findViewById(R.id.btn2).performClick();
            tapInDialog("取消");
        }
        // Only S2019001, row 0 of shop_order, reaches the cancelled state 6, and the list keeps
        // only S2019002, so the answer removed the row that was confirmed and not the row tapped
        // last.
        await(() -> StubServer.rows("shop_order").get(0).getIntValue("ordersState") == 6 && allOrders().equals(Arrays.asList("S2019002")));
    }

    /** An order paid from the 全部 list from the balance shows there as 待发货 once the buyer comes back to the list. */
    @Test
    public void orderPaidFromAllListShowsPaid() throws Exception {
        // The balance of 100 covers the 58.00 order.
        StubServer.rows("user").get(0).fluentPut("amount", 100).fluentPut("_pay_password", "123456");
        // State 0 is unpaid, so the row shows 立即付款.
        order(0);
        Activity orders = driver.open(new Intent(driver.app, MyShopOrderActivity.class).putExtra("userid", "501"));
        await(() -> shows("立即付款"));
        tap("立即付款");
        // btnPay confirms the payment from the tapped list row and opens the screen that offers
        // 余额支付.
        click(R.id.btnPay);
        await(() -> driver.current instanceof OrderGeneratedActivity && shows("余额支付"));
        click(R.id.btn_pay);
        tapKeys(popupView(), "123456");
        await(() -> driver.current instanceof PaySucceedActivity);
        // The list screen is paused and resumed by hand, as the system would do when another
        // screen covers it and then closes.
        Instrumentation system = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        system.callActivityOnPause(orders);
        // Tapped on the pay succeeded screen, which leaves the list screen in front.
        click(R.id.right_textView);
        // driver.current is set by hand so that shows and await look at the list screen again.
        driver.current = orders;
        system.callActivityOnResume(orders); // the list comes back to the front

        // The list must reload on resume: the paid order now reads 待发货 and no longer offers
        // payment.
        await(() -> shows("待发货") && !shows("立即付款"));
    }

    /**
     * Gives the first MyShopAllOrderFragment among the current screen's support fragments, or null
     * when that screen has none.
     */
    private MyShopAllOrderFragment allOrdersTab() {
        for (Fragment tab : ((FragmentActivity) driver.current).getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyShopAllOrderFragment) {
                return (MyShopAllOrderFragment) tab;
            }
        }
        return null;
    }

    /** The order numbers the 全部 list holds, in its order. */
    private List<String> allOrders() {
        List<String> numbers = new ArrayList<>();
        // An empty list comes back while the tab or its view is missing, so await keeps polling.
        if (allOrdersTab() != null && allOrdersTab().getView() != null) {
            RecyclerView list = allOrdersTab().getView().findViewById(R.id.recyclerView);
            // Each adapter item is cast to MyShopOrderBean.DataEntity to read its order number.
            for (Object order : ((MyShopOrderAdapter) list.getAdapter()).getData()) {
                numbers.add(((MyShopOrderBean.DataEntity) order).ordersNo);
            }
        }
        return numbers;
    }

    /** The park's 商城 shows the count and total of the user's cart, also after a round trip to 简介. */
    @Test
    public void parkShopShowsCartTotals() throws Exception {
        String site = parkWithShop();
        goods("301", site, "高山茶", 10);
        // One cart line of two 高山茶 at 50, so the footer should show a count of 2 and a total of
        // 100.0.
        String line = StubServer.put("shop_cart", fields("loginName", "13900000001", "productId", "301", "shopInfoId", "7", "quantity", 2));
        StubServer.rows("shop_cart").get(0).put("shopCartID", line);
        // Opens the park's detail screen directly, without going through the main list.
        driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", site).putExtra("name", "青山农庄")
                .putExtra("page", "0").putExtra("tag", "1").putExtra("flag", "3").putExtra("time", "0"));
        await(() -> shows("商城"));
        tap("商城");
        // footer gives null until the tab has a view, which simply keeps the await polling.
        await(() -> "100.0".equals(footer(R.id.tv_price)));
        assertEquals("2", footer(R.id.shopping_number));
        // The tab's current view is kept so the test can tell when going back to 商城 has built a
        // new one.
        View shop = ScenicStoreFragment.scenicStoreFragment.getView();
        tap("简介");
        tap("商城");
        // Waits for a new view and for its total to move past 0, so the totals checked next come
        // from the reloaded cart.
        await(() -> ScenicStoreFragment.scenicStoreFragment.getView() != shop && !"0".equals(footer(R.id.tv_price)));
        assertEquals("100.0", footer(R.id.tv_price));
        assertEquals("2", footer(R.id.shopping_number));
    }

    /** A text of the 商城 tab's footer (count or total), or null while the tab has no view. */
    private static String footer(int id) {
        // Reads the static field of the 商城 tab, which stays null until that tab has been created.
        View shop = ScenicStoreFragment.scenicStoreFragment == null ? null : ScenicStoreFragment.scenicStoreFragment.getView();
        return shop == null ? null : ((TextView) shop.findViewById(id)).getText().toString();
    }

    /** After a search, the goods found in stock can go into the cart, though a sold-out one held the row before. */
    @Test
    public void goodsFoundAfterSoldOutOneCanBeBought() throws Exception {
        String site = parkWithShop();
        // 高山茶 is sold out and comes first in the list, so its row is the one the found 野菊花 takes
        // after the search.
        goods("301", site, "高山茶", 0);
        goods("302", site, "野菊花", 5);
        Activity park = driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", site).putExtra("name", "青山农庄")
                .putExtra("page", "0").putExtra("tag", "1").putExtra("flag", "3").putExtra("time", "0"));
        await(() -> shows("商城"));
        tap("商城");
        await(() -> listed(StoreHotSaleFragment.storeHotSaleFragment).equals(Arrays.asList("高山茶", "野菊花")));
        click(R.id.tv_search);
        assertTrue(openStarted() instanceof ScenicStoreSearchActivity);
        type(R.id.edit_search, "野菊");
        click(R.id.btn_search);
        returnTo(park);
        await(() -> listed(StoreHotSaleFragment.storeHotSaleFragment).equals(Arrays.asList("野菊花")));
        // The cart button of the row that now holds 野菊花.
        Button cart = ((View) withText(StoreHotSaleFragment.storeHotSaleFragment.getView(), "野菊花").getParent()).findViewById(R.id.btnShopCart);
        // The row must show the normal add label and stay enabled, with nothing left over from the
        // sold-out goods shown there before.
        assertEquals("加入购物车", cart.getText().toString());
        assertTrue(cart.isEnabled());
    }

    /** The buyer cancels an unpaid order from its detail screen. */
    @Test
    public void buyerCancelsOrderFromDetail() throws Exception {
        order(0);
        driver.open(new Intent(driver.app, MyShopOrderActivity.class).putExtra("userid", "501"));
        await(() -> allOrders().size() == 1);
        // The single order's row content opens its detail screen.
        allOrdersTab().getView().findViewById(R.id.linear_content).performClick();
        await(() -> driver.current instanceof MyShopOrderDetailActivity && shows("取消订单"));
        // btn1 on the detail screen of an unpaid order is the 取消订单 action.
        click(R.id.btn1);
        tapInDialog("确定");
        // After the confirmed cancel, the order is in state 6 and the detail screen closes itself.
        await(() -> StubServer.rows("shop_order").get(0).getIntValue("ordersState") == 6 && driver.current.isFinishing());
    }

    /** The seller finds an order of the shop waiting to ship and opens it: its detail shows. */
    @Test
    public void sellerOpensOrderDetail() throws Exception {
        // Shop 8 belongs to the logged-in user, who therefore acts as its seller here.
        StubServer.put("shop", fields("shopInfoId", "8", "shopName", "园主小铺", "loginName", "13900000001"));
        // The order is another buyer's order in state 3 for shop 8, which the seller's search must
        // find.
        StubServer.put("shop_order", fields("ordersId", "90", "ordersNo", "S2019003", "loginName", "13900000007", "shopInfoId", "8",
                "ordersState", 3, "finalAmount", "50.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000007",
                "listProduct", Arrays.asList(fields("productFullName", "高山茶", "count", "1", "salesPrice", "50.00"))));
        // The seller's order search is opened directly, with the order number as its term.
        driver.open(new Intent(driver.app, StoreOrderSearchActivity.class));
        type(R.id.edit_search, "S2019003");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019003"));
        tap("订单号:S2019003");
        // State 3 shows as 待发货 on the seller's detail screen, together with the goods of the
        // order.
        await(() -> driver.current instanceof StoreOrderDetailActivity && shows("订单状态: 待发货") && shows("高山茶"));
    }

    /** A points mall page's WeChat share whose picture can't be had shares nothing, and the app keeps running. */
    @Test
    public void mallWeChatShareWithoutPictureKeepsAppRunning() throws Exception {
        Activity mall = driver.open(new Intent(driver.app, MallActivity.class).putExtra("page", "1"));
        // The web view is the first child of the mall_webView container.
        WebView web = (WebView) ((ViewGroup) mall.findViewById(R.id.mall_webView)).getChildAt(0);
        // awaitHere waits without changing screens, until the page has started loading a URL.
        awaitHere(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The picture path was never seeded, so the share should hand nothing on and give an empty
        // list.
        assertEquals(Collections.emptyList(), shareFromPage(web, "积分兑换", "好礼等你来换", "http://mall.example/m/integral/integralMallHome.action", "/files/gone.png", "0"));
        // The mall screen must still be open, not finished, after the failed share.
        assertFalse(mall.isFinishing());
    }
}
