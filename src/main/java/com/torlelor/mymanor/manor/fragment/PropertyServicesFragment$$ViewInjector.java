/*
 * Binds the ten entry TextViews of PropertyServicesFragment to its fields and makes each one
 * forward clicks to the fragment's onViewClicked. For each id, inject looks up the view in the
 * inflated source, casts it, stores it in the matching field and attaches a debouncing click
 * listener. reset only clears the fields. ButterKnife puts each description string into the error
 * it raises when a required view is missing, so a layout that lacks any of these ids fails at
 * inject time rather than on click.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class PropertyServicesFragment$$ViewInjector<T extends com.torlelor.mymanor.manor.fragment.PropertyServicesFragment> implements ButterKnife.Injector<T> {

    /**
     * One local view variable is reused for every lookup, so each listener goes on the view found
     * just before it.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is absent from the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_my_message, "field 'mTvMyMessage' and method 'onViewClicked'");
        // The cast requires the view with this id to be a TextView.
        target.mTvMyMessage = (TextView) finder.castView(view, R.id.tv_my_message, "field 'mTvMyMessage'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, which keeps a quick double tap from starting the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can switch on its id; for
                // tv_my_message that case only shows a toast.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_add_trusteeship, "field 'mTvAddTrusteeship' and method 'onViewClicked'");
        target.mTvAddTrusteeship = (TextView) finder.castView(view, R.id.tv_add_trusteeship, "field 'mTvAddTrusteeship'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_add_trusteeship case, which starts
                // CreateCropTrusteeshipActivity.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_living_payment, "field 'mTvLivingPayment' and method 'onViewClicked'");
        target.mTvLivingPayment = (TextView) finder.castView(view, R.id.tv_living_payment, "field 'mTvLivingPayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_living_payment case, which starts LivePayMentActivity.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_look_trusteeship_list, "field 'mTvLookTrusteeshipList' and method 'onViewClicked'");
        target.mTvLookTrusteeshipList = (TextView) finder.castView(view, R.id.tv_look_trusteeship_list, "field 'mTvLookTrusteeshipList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_look_trusteeship_list case, which starts
                // ServiceTrusteeshipActivity.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_manor_maintenance, "field 'mTvManorMaintenance' and method 'onViewClicked'");
        target.mTvManorMaintenance = (TextView) finder.castView(view, R.id.tv_manor_maintenance, "field 'mTvManorMaintenance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_manor_maintenance case, which starts CreateNewRepairActivity.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_maintenance_record, "field 'mTvMaintenanceRecord' and method 'onViewClicked'");
        target.mTvMaintenanceRecord = (TextView) finder.castView(view, R.id.tv_maintenance_record, "field 'mTvMaintenanceRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_maintenance_record case, which starts
                // ServiceRepairHistoryActivity.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_suggest, "field 'mTvSuggest' and method 'onViewClicked'");
        target.mTvSuggest = (TextView) finder.castView(view, R.id.tv_suggest, "field 'mTvSuggest'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_suggest case, which starts FeedBackActivity with the stored user
                // id.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_tool_rental, "field 'mTvToolRental' and method 'onViewClicked'");
        target.mTvToolRental = (TextView) finder.castView(view, R.id.tv_tool_rental, "field 'mTvToolRental'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_tool_rental case, which shows a toast and opens no screen.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_lease_manor, "field 'mTvLeaseManor' and method 'onViewClicked'");
        target.mTvLeaseManor = (TextView) finder.castView(view, R.id.tv_lease_manor, "field 'mTvLeaseManor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_lease_manor case, which starts ManorLeaseActivity.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_contact_us, "field 'mTvContactUs' and method 'onViewClicked'");
        target.mTvContactUs = (TextView) finder.castView(view, R.id.tv_contact_us, "field 'mTvContactUs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Leads to the tv_contact_us case, which starts AboutActivity.
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The click listeners stay on their views; only the fragment's references to those views are
     * cleared.
     */
    @Override
    public void reset(T target) {
        target.mTvMyMessage = null;
        target.mTvAddTrusteeship = null;
        target.mTvLivingPayment = null;
        target.mTvLookTrusteeshipList = null;
        target.mTvManorMaintenance = null;
        target.mTvMaintenanceRecord = null;
        target.mTvSuggest = null;
        target.mTvToolRental = null;
        target.mTvLeaseManor = null;
        target.mTvContactUs = null;
    }
}
