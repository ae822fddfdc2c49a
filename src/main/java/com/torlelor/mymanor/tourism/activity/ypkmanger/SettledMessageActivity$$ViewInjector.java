/*
 * Binds every view field that SettledMessageActivity marks with @InjectView by looking up each
 * resource id in the given source and storing the result in the target's package-private field,
 * and clears the same fields again on reset. The activity's onCreate calls
 * ButterKnife.inject(this), which runs inject. That call must come after setContentView, because
 * every lookup searches the inflated layout. Each field gets one lookup followed by one cast, and
 * the quoted string passed with both calls names the field, so a missing view or a wrong type is
 * reported against it. Each pair writes its own field, so their order does not change the outcome.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The type parameter accepts the activity or any subclass of it, so the same injector fills the
 * inherited fields of either. The fields are written directly, which works because they are
 * package-private and this class is in the activity's package.
 */
public class SettledMessageActivity$$ViewInjector<T extends SettledMessageActivity> implements ButterKnife.Injector<T> {

  /**
   * Resolves all 45 bound views in one pass. The source is the object searched for views, which is
   * the activity itself when it calls ButterKnife.inject(this). The finder decides how that search
   * is done.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. It only carries each found view from
    // findRequiredView to the cast on the next line.
    View view;
    // findRequiredView does not return null for an absent id. A layout missing any of these ids
    // stops injection with an error that quotes the description string, here the toolbar field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView turns the found view into the declared field type, Toolbar here. A view of another
    // class fails with a message that carries the same field description.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    view = finder.findRequiredView(source, R.id.edit_company_name, "field 'editCompanyName'");
    target.editCompanyName = finder.castView(view, R.id.edit_company_name, "field 'editCompanyName'");
    view = finder.findRequiredView(source, R.id.linear_tip, "field 'linearTip'");
    target.linearTip = finder.castView(view, R.id.linear_tip, "field 'linearTip'");
    view = finder.findRequiredView(source, R.id.image_cancel, "field 'imageCancel'");
    target.imageCancel = finder.castView(view, R.id.image_cancel, "field 'imageCancel'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.edit_detail_address, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.edit_detail_address, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.edit_legal_person, "field 'editLegalPerson'");
    target.editLegalPerson = finder.castView(view, R.id.edit_legal_person, "field 'editLegalPerson'");
    view = finder.findRequiredView(source, R.id.edit_legal_person_ID, "field 'editLegalPersonID'");
    target.editLegalPersonID = finder.castView(view, R.id.edit_legal_person_ID, "field 'editLegalPersonID'");
    // RecyclerViews such as this one are only found and stored here. The activity attaches their
    // layout managers, adapters and tap handlers later, in initView.
    view = finder.findRequiredView(source, R.id.rv_legal_person, "field 'rvLegalPerson'");
    target.rvLegalPerson = finder.castView(view, R.id.rv_legal_person, "field 'rvLegalPerson'");
    view = finder.findRequiredView(source, R.id.edit_business_license_number, "field 'editBusinessLicenseNumber'");
    target.editBusinessLicenseNumber = finder.castView(view, R.id.edit_business_license_number, "field 'editBusinessLicenseNumber'");
    view = finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    target.createfc_imgholder = finder.castView(view, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    view = finder.findRequiredView(source, R.id.rv_license, "field 'rvLicense'");
    target.rvLicense = finder.castView(view, R.id.rv_license, "field 'rvLicense'");
    view = finder.findRequiredView(source, R.id.edit_reception_number, "field 'editReceptionNumber'");
    target.editReceptionNumber = finder.castView(view, R.id.edit_reception_number, "field 'editReceptionNumber'");
    view = finder.findRequiredView(source, R.id.edit_on_job_number, "field 'editOnJobNumber'");
    target.editOnJobNumber = finder.castView(view, R.id.edit_on_job_number, "field 'editOnJobNumber'");
    view = finder.findRequiredView(source, R.id.tv_company_nature, "field 'tvCompanyNature'");
    target.tvCompanyNature = finder.castView(view, R.id.tv_company_nature, "field 'tvCompanyNature'");
    view = finder.findRequiredView(source, R.id.edit_introduction, "field 'editIntroduction'");
    target.editIntroduction = finder.castView(view, R.id.edit_introduction, "field 'editIntroduction'");
    view = finder.findRequiredView(source, R.id.edit_company_phone, "field 'editCompanyPhone'");
    target.editCompanyPhone = finder.castView(view, R.id.edit_company_phone, "field 'editCompanyPhone'");
    view = finder.findRequiredView(source, R.id.tv_settled_type, "field 'tvSettledType'");
    target.tvSettledType = finder.castView(view, R.id.tv_settled_type, "field 'tvSettledType'");
    view = finder.findRequiredView(source, R.id.edit_contact_person, "field 'editContactPerson'");
    target.editContactPerson = finder.castView(view, R.id.edit_contact_person, "field 'editContactPerson'");
    view = finder.findRequiredView(source, R.id.edit_position, "field 'editPosition'");
    target.editPosition = finder.castView(view, R.id.edit_position, "field 'editPosition'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editEmail = finder.castView(view, R.id.edit_email, "field 'editEmail'");
    view = finder.findRequiredView(source, R.id.edit_qq, "field 'editQq'");
    target.editQq = finder.castView(view, R.id.edit_qq, "field 'editQq'");
    view = finder.findRequiredView(source, R.id.edit_open_accounts_licence, "field 'editOpenAccountsLicence'");
    target.editOpenAccountsLicence = finder.castView(view, R.id.edit_open_accounts_licence, "field 'editOpenAccountsLicence'");
    view = finder.findRequiredView(source, R.id.rv_upload_documents, "field 'rvUploadDocuments'");
    target.rvUploadDocuments = finder.castView(view, R.id.rv_upload_documents, "field 'rvUploadDocuments'");
    view = finder.findRequiredView(source, R.id.edit_open_bank, "field 'editOpenBank'");
    target.editOpenBank = finder.castView(view, R.id.edit_open_bank, "field 'editOpenBank'");
    view = finder.findRequiredView(source, R.id.edit_open_bank_address, "field 'editOpenBankAddress'");
    target.editOpenBankAddress = finder.castView(view, R.id.edit_open_bank_address, "field 'editOpenBankAddress'");
    view = finder.findRequiredView(source, R.id.edit_open_bank_number, "field 'editOpenBankNumber'");
    target.editOpenBankNumber = finder.castView(view, R.id.edit_open_bank_number, "field 'editOpenBankNumber'");
    view = finder.findRequiredView(source, R.id.edit_username, "field 'editUsername'");
    target.editUsername = finder.castView(view, R.id.edit_username, "field 'editUsername'");
    view = finder.findRequiredView(source, R.id.edit_account_number, "field 'editAccountNumber'");
    target.editAccountNumber = finder.castView(view, R.id.edit_account_number, "field 'editAccountNumber'");
    // The currency spinner and the radio group and buttons below are bound like the text fields.
    // Their items and listeners are set up afterwards, in the activity's initClickEvent.
    view = finder.findRequiredView(source, R.id.sp_currency, "field 'spCurrency'");
    target.spCurrency = finder.castView(view, R.id.sp_currency, "field 'spCurrency'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radio_button1, "field 'radioButton1'");
    target.radioButton1 = finder.castView(view, R.id.radio_button1, "field 'radioButton1'");
    view = finder.findRequiredView(source, R.id.radio_button2, "field 'radioButton2'");
    target.radioButton2 = finder.castView(view, R.id.radio_button2, "field 'radioButton2'");
    view = finder.findRequiredView(source, R.id.edit_register_number, "field 'editRegisterNumber'");
    target.editRegisterNumber = finder.castView(view, R.id.edit_register_number, "field 'editRegisterNumber'");
    view = finder.findRequiredView(source, R.id.edit_taxpayer_name, "field 'editTaxpayerName'");
    target.editTaxpayerName = finder.castView(view, R.id.edit_taxpayer_name, "field 'editTaxpayerName'");
    view = finder.findRequiredView(source, R.id.edit_registration_address, "field 'editRegistrationAddress'");
    target.editRegistrationAddress = finder.castView(view, R.id.edit_registration_address, "field 'editRegistrationAddress'");
    view = finder.findRequiredView(source, R.id.edit_registration_phone, "field 'editRegistrationPhone'");
    target.editRegistrationPhone = finder.castView(view, R.id.edit_registration_phone, "field 'editRegistrationPhone'");
    view = finder.findRequiredView(source, R.id.recycler_else, "field 'recyclerElse'");
    target.recyclerElse = finder.castView(view, R.id.recycler_else, "field 'recyclerElse'");
    // The activity's isLegal reads checkbox.isChecked() as its last check before it allows a
    // submit.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tv_platform_agreement, "field 'tvPlatformAgreement'");
    target.tvPlatformAgreement = finder.castView(view, R.id.tv_platform_agreement, "field 'tvPlatformAgreement'");
  }

  /**
   * Sets each of the 45 fields bound in inject back to null, so the activity no longer holds its
   * views once it is unbound. The list mirrors inject one for one, so a field added to one method
   * has to be added to the other as well.
   */
  @Override public void reset(T target) {
    // These are plain assignments with no lookup, so reset does not depend on the layout still
    // being there.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.editCompanyName = null;
    target.linearTip = null;
    target.imageCancel = null;
    target.tvAddress = null;
    target.editDetailAddress = null;
    target.editLegalPerson = null;
    target.editLegalPersonID = null;
    target.rvLegalPerson = null;
    target.editBusinessLicenseNumber = null;
    target.createfc_imgholder = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.rvLicense = null;
    target.editReceptionNumber = null;
    target.editOnJobNumber = null;
    target.tvCompanyNature = null;
    target.editIntroduction = null;
    target.editCompanyPhone = null;
    target.tvSettledType = null;
    target.editContactPerson = null;
    target.editPosition = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editQq = null;
    target.editOpenAccountsLicence = null;
    target.rvUploadDocuments = null;
    target.editOpenBank = null;
    target.editOpenBankAddress = null;
    target.editOpenBankNumber = null;
    target.editUsername = null;
    target.editAccountNumber = null;
    target.spCurrency = null;
    target.radioGroup = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.editRegisterNumber = null;
    target.editTaxpayerName = null;
    target.editRegistrationAddress = null;
    target.editRegistrationPhone = null;
    target.recyclerElse = null;
    target.checkbox = null;
    target.tvPlatformAgreement = null;
  }
}
