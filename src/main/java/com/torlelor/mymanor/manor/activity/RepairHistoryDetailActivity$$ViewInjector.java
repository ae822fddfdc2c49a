/*
 * Binds every view field of RepairHistoryDetailActivity to the view with the matching layout id,
 * and clears those fields again. ButterKnife calls inject with a Finder that looks views up in the
 * given source, and calls reset when the target is unbound. Each lookup goes through
 * findRequiredView and castView, so a missing id or a view of the wrong type makes ButterKnife
 * throw an error naming the quoted field instead of leaving the field null. The fields and ids
 * must stay in step with the activity's declarations and its layout.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyGridView;
import com.torlelor.mymanor.widget.XHeader;

/**
 * Inject class for {@link com.torlelor.mymanor.manor.activity.RepairHistoryDetailActivity}
 */
public class RepairHistoryDetailActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.RepairHistoryDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Fills all 26 view fields of the target in one pass, one required lookup plus one typed cast
     * per field. The quoted string only labels the field in the error message if the lookup or
     * cast fails.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The finder returns the view for the id from source, and castView then converts it to the
        // declared field type.
        target.repairhistory_xheader = (XHeader) finder.castView(finder.findRequiredView(source, R.id.repairhistory_xheader, "field 'repairhistory_xheader'"), R.id.repairhistory_xheader, "field 'repairhistory_xheader'");
        target.repair_state = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_state, "field 'repair_state'"), R.id.repair_state, "field 'repair_state'");
        target.repair_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_title, "field 'repair_title'"), R.id.repair_title, "field 'repair_title'");
        target.repair_dapengname = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_dapengname, "field 'repair_dapengname'"), R.id.repair_dapengname, "field 'repair_dapengname'");
        target.repair_shenqingtime = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_shenqingtime, "field 'repair_shenqingtime'"), R.id.repair_shenqingtime, "field 'repair_shenqingtime'");
        target.repair_content = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_content, "field 'repair_content'"), R.id.repair_content, "field 'repair_content'");
        target.repair_caozuo = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_caozuo, "field 'repair_caozuo'"), R.id.repair_caozuo, "field 'repair_caozuo'");
        target.repair_weixiurenzh = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_weixiurenzh, "field 'repair_weixiurenzh'"), R.id.repair_weixiurenzh, "field 'repair_weixiurenzh'");
        target.repair_repairedtime = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_repairedtime, "field 'repair_repairedtime'"), R.id.repair_repairedtime, "field 'repair_repairedtime'");
        target.repair_repairedresult = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_repairedresult, "field 'repair_repairedresult'"), R.id.repair_repairedresult, "field 'repair_repairedresult'");
        target.repair_repairedcaozuo = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_repairedcaozuo, "field 'repair_repairedcaozuo'"), R.id.repair_repairedcaozuo, "field 'repair_repairedcaozuo'");
        target.repair_repairedpay = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_repairedpay, "field 'repair_repairedpay'"), R.id.repair_repairedpay, "field 'repair_repairedpay'");
        target.evaluate_content = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.evaluate_content, "field 'evaluate_content'"), R.id.evaluate_content, "field 'evaluate_content'");
        target.repair_evaluate = (EditText) finder.castView(finder.findRequiredView(source, R.id.repair_evaluate, "field 'repair_evaluate'"), R.id.repair_evaluate, "field 'repair_evaluate'");
        target.send_evaluate = (Button) finder.castView(finder.findRequiredView(source, R.id.send_evaluate, "field 'send_evaluate'"), R.id.send_evaluate, "field 'send_evaluate'");
        // The layout id here is shenqing_gridView, while the field is shenqinggridView, so
        // renaming either side means editing this line.
        target.shenqinggridView = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.shenqing_gridView, "field 'shenqinggridView'"), R.id.shenqing_gridView, "field 'shenqinggridView'");
        target.weixiu_lay = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.weixiu_lay, "field 'weixiu_lay'"), R.id.weixiu_lay, "field 'weixiu_lay'");
        // The id is written weixiu_GridView, with a capital G, but it fills the field
        // weixiu_gridView.
        target.weixiu_gridView = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.weixiu_GridView, "field 'weixiu_gridView'"), R.id.weixiu_GridView, "field 'weixiu_gridView'");
        target.daipingjia_lay = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.daipingjia_lay, "field 'daipingjia_lay'"), R.id.daipingjia_lay, "field 'daipingjia_lay'");
        target.pingjia_lay = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.pingjia_lay, "field 'pingjia_lay'"), R.id.pingjia_lay, "field 'pingjia_lay'");
        target.repair_evaluate_02 = (TextView) finder.castView(finder.findRequiredView(source, R.id.repair_evaluate_02, "field 'repair_evaluate_02'"), R.id.repair_evaluate_02, "field 'repair_evaluate_02'");
        // This grid is cast to the plain GridView type, unlike the two MyGridView fields above,
        // and must match the field's declared type.
        target.pingjia_GridView = (GridView) finder.castView(finder.findRequiredView(source, R.id.pingjia_GridView, "field 'pingjia_GridView'"), R.id.pingjia_GridView, "field 'pingjia_GridView'");
        target.pingjia_text = (TextView) finder.castView(finder.findRequiredView(source, R.id.pingjia_text, "field 'pingjia_text'"), R.id.pingjia_text, "field 'pingjia_text'");
        target.weixiu_text = (TextView) finder.castView(finder.findRequiredView(source, R.id.weixiu_text, "field 'weixiu_text'"), R.id.weixiu_text, "field 'weixiu_text'");
        target.shenqing_text = (TextView) finder.castView(finder.findRequiredView(source, R.id.shenqing_text, "field 'shenqing_text'"), R.id.shenqing_text, "field 'shenqing_text'");
        // This RecyclerView holds the picture thumbnails the user picks for an evaluation.
        target.createfc_imgholder = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'"), R.id.createfc_imgholder, "field 'createfc_imgholder'");
    }

    /**
     * Undoes inject by setting the same 26 fields to null, so the target keeps no references to
     * its views after unbinding.
     */
    @Override
    public void reset(T target) {
        // Each assignment here mirrors one lookup in inject. A field added there must also be
        // nulled here.
        target.repairhistory_xheader = null;
        target.repair_state = null;
        target.repair_title = null;
        target.repair_dapengname = null;
        target.repair_shenqingtime = null;
        target.repair_content = null;
        target.repair_caozuo = null;
        target.repair_weixiurenzh = null;
        target.repair_repairedtime = null;
        target.repair_repairedresult = null;
        target.repair_repairedcaozuo = null;
        target.repair_repairedpay = null;
        target.evaluate_content = null;
        target.repair_evaluate = null;
        target.send_evaluate = null;
        target.shenqinggridView = null;
        target.weixiu_lay = null;
        target.weixiu_gridView = null;
        target.daipingjia_lay = null;
        target.pingjia_lay = null;
        target.repair_evaluate_02 = null;
        target.pingjia_GridView = null;
        target.pingjia_text = null;
        target.weixiu_text = null;
        target.shenqing_text = null;
        target.createfc_imgholder = null;
    }
}
