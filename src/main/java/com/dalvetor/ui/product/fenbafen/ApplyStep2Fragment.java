/*
 * Drives the step-2 form. The area pickers and the staff picker answer through onActivityResult.
 * The detail-address and contact dialogs report back through the public setters.
 * ApplyFenBaFenActivity, reached through host(), supplies the application id, merchant id and
 * applied flag. next() checks the fields in order, then issues apply3 and apply5 through
 * presenters that live from onCreateView to onDestroyView. It asks the host to change page right
 * after issuing both calls.
 */
package com.dalvetor.ui.product.fenbafen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep3RequestBean;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep5RequestBean;
import com.dalvetor.mvp.presenter.apply.ApplyStep3Presenter;
import com.dalvetor.mvp.presenter.apply.ApplyStep5Presenter;
import com.dalvetor.ui.dialog.AddContactDialog;
import com.dalvetor.ui.dialog.AddressDetailDialog;
import com.dalvetor.ui.user.ChooseAreaActivity;
import com.dalvetor.utils.HideKeyboardUtil;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 2 page of the 分8分 application (personal data): job, company or school with its address,
 * home address, marriage, income, contacts and the merchant's service staff. Next sends apply
 * steps 3 (merchant) and 5 (personal data) and moves on: to the questions, or straight to the
 * bank card page for an applicant who has applied before.
 */
public class ApplyStep2Fragment extends Fragment {

    /**
     * Request codes of the pickers started here; AREA_RESULT and EXCLUSIVE_RESULT are the result
     * codes those pickers return on a choice.
     */
    private static final int COMPANY_AREA = 1;
    private static final int HOME_AREA = 2;
    private static final int EXCLUSIVE = 3;
    private static final int AREA_RESULT = 6666;
    private static final int EXCLUSIVE_RESULT = 4444;
    /**
     * AddressDetailDialog types.
     */
    private static final int SCHOOL = 0;
    private static final int COMPANY = 1;
    private static final int FAMILY = 2;

    private RadioButton rbStudent;
    private RadioButton rbMarried;
    private RadioButton rbUnmarried;
    private EditText etCompany;
    private EditText etIncome;
    private TextView tvAuth;
    private TextView tvCompanyArea;
    private TextView tvCompanyDetail;
    private TextView tvHomeArea;
    private TextView tvHomeDetail;
    private TextView tvContacts;
    private TextView tvExclusive;

    private ApplyStep3Presenter applyStep3Presenter;
    private ApplyStep5Presenter applyStep5Presenter;
    /**
     * May be set by the host before the view exists; showAuth handles that case.
     */
    private String applyAutnId;
    private String applyAutnName;
    /**
     * Stored as province|city|area; it stays null until an area is picked, and next() treats null
     * as missing.
     */
    private String companyArea;
    private String homeArea;
    /**
     * relation and contactName hold the first parts of a contact until setContactPhone completes
     * it.
     */
    private String relation;
    private String contactName;
    /**
     * Starts as "N"; once it becomes "Y" it stays "Y", as enforced in setAddressBookApproved.
     */
    private String addressBookApproved = "N";
    /**
     * mbpid of the chosen staff member; it may stay null, because next() does not require it.
     */
    private String waiterId;
    /**
     * Sent back to the staff picker so it can preselect the previous choice; -1 means nothing was
     * chosen.
     */
    private int exclusivePosition = -1;
    /**
     * Entries are only ever appended here; next() sends a copy of the list.
     */
    private final List<ApplyStep5RequestBean.ApplyContactBean> contacts = new ArrayList<>();

    public static ApplyStep2Fragment newInstance() {
        return new ApplyStep2Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_step2, container, false);
        rbStudent = (RadioButton) view.findViewById(R.id.rb_step2_student);
        rbMarried = (RadioButton) view.findViewById(R.id.rb_step2_married);
        rbUnmarried = (RadioButton) view.findViewById(R.id.rb_step2_unmarried);
        etCompany = (EditText) view.findViewById(R.id.et_step2_company);
        etIncome = (EditText) view.findViewById(R.id.et_step2_income);
        tvAuth = (TextView) view.findViewById(R.id.tv_step2_auth);
        tvCompanyArea = (TextView) view.findViewById(R.id.tv_step2_company_area);
        tvCompanyDetail = (TextView) view.findViewById(R.id.tv_step2_company_detail);
        tvHomeArea = (TextView) view.findViewById(R.id.tv_step2_home_area);
        tvHomeDetail = (TextView) view.findViewById(R.id.tv_step2_home_detail);
        tvContacts = (TextView) view.findViewById(R.id.tv_step2_contacts);
        tvExclusive = (TextView) view.findViewById(R.id.tv_step2_exclusive);
        // Created with the view and released in onDestroyView, so the presenters' lifetime follows
        // the view's.
        applyStep3Presenter = new ApplyStep3Presenter(getActivity());
        applyStep3Presenter.onCreate();
        applyStep5Presenter = new ApplyStep5Presenter(getActivity());
        applyStep5Presenter.onCreate();
        ((RadioGroup) view.findViewById(R.id.rg_step2_job)).setOnCheckedChangeListener((group, id) -> {
            // Only the hint follows the job choice; the student state is read from rbStudent each
            // time it is needed.
            etCompany.setHint(rbStudent.isChecked() ? "学校名称" : "单位名称");
        });
        tvCompanyArea.setOnClickListener(v -> chooseArea(COMPANY_AREA));
        tvHomeArea.setOnClickListener(v -> chooseArea(HOME_AREA));
        // The dialog gets the current text to edit; SCHOOL or COMPANY is chosen from the job
        // choice at click time.
        tvCompanyDetail.setOnClickListener(v -> AddressDetailDialog.newInstance(rbStudent.isChecked() ? SCHOOL : COMPANY,
                tvCompanyDetail.getText().toString()).show(getFragmentManager(), "address"));
        tvHomeDetail.setOnClickListener(v -> AddressDetailDialog.newInstance(FAMILY, tvHomeDetail.getText().toString())
                .show(getFragmentManager(), "address"));
        // The dialog is told whether the applicant is a student and gets the host's upload flag.
        view.findViewById(R.id.tv_step2_add_contact).setOnClickListener(v -> AddContactDialog
                .newInstance(rbStudent.isChecked(), host().getIsUpload()).show(getFragmentManager(), "contact"));
        tvExclusive.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChooseExclusiveActivity.class);
            intent.putExtra("merchant_mbid", host().getMbId());
            intent.putExtra("selectedPosition", exclusivePosition);
            startActivityForResult(intent, EXCLUSIVE);
        });
        view.findViewById(R.id.bt_step2_next).setOnClickListener(v -> next(v));
        // Shows any identity that was set before the view existed.
        showAuth();
        return view;
    }

    private ApplyFenBaFenActivity host() {
        return (ApplyFenBaFenActivity) getActivity();
    }

    private void chooseArea(int requestCode) {
        startActivityForResult(new Intent(getActivity(), ChooseAreaActivity.class), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and changes nothing.
        if (data == null) {
            return;
        }
        // Area results are matched by result code only, and the request code then picks the field.
        // For example, province A, city B and area C are stored as "A|B|C" and shown as "A B C".
        if (resultCode == AREA_RESULT) {
            String area = data.getStringExtra("province") + "|" + data.getStringExtra("city") + "|" + data.getStringExtra("area");
            if (requestCode == COMPANY_AREA) {
                companyArea = area;
                tvCompanyArea.setText(area.replace("|", " "));
            } else if (requestCode == HOME_AREA) {
                homeArea = area;
                tvHomeArea.setText(area.replace("|", " "));
            }
        } else if (requestCode == EXCLUSIVE && resultCode == EXCLUSIVE_RESULT) {
            exclusivePosition = data.getIntExtra("selectedPosition", -1);
            waiterId = data.getStringExtra("mbpid");
            // The chosen staff member is shown as name with the phone in full-width brackets.
            tvExclusive.setText(data.getStringExtra("name") + "（" + data.getStringExtra("phone") + "）");
        }
    }

    public void setApplyAutnId(String applyAutnId) {
        this.applyAutnId = applyAutnId;
        showAuth();
    }

    public void setApplyAutnName(String applyAutnName) {
        this.applyAutnName = applyAutnName;
        showAuth();
    }

    /**
     * The identity confirmed on the authentication screen, when this application went through it.
     */
    private void showAuth() {
        // The setters may run before onCreateView while tvAuth is still null; onCreateView calls
        // showAuth again.
        if (tvAuth != null) {
            boolean known = !StringUtils.isBlank(applyAutnName);
            tvAuth.setVisibility(known ? View.VISIBLE : View.GONE);
            // A blank name hides the row; a missing id just leaves it out after the name.
            tvAuth.setText(known ? applyAutnName.trim() + "  " + (applyAutnId == null ? "" : applyAutnId) : "");
        }
    }

    public void setFamilyAddress(String familyAddress) {
        // Needs the view to exist, because tvHomeDetail is assigned in onCreateView.
        tvHomeDetail.setText(familyAddress);
    }

    public void setSchoolOrCompanyAddress(String schoolOrCompanyAddress) {
        tvCompanyDetail.setText(schoolOrCompanyAddress);
    }

    /**
     * AddContactDialog hands a new contact over in the order relation, name, phone, approval.
     */
    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String phone) {
        // A contact is built from the relation and name stored last. Each call adds a new entry,
        // so a second phone without new setRelation and setContactName calls repeats the earlier
        // relation and name.
        ApplyStep5RequestBean.ApplyContactBean contact = new ApplyStep5RequestBean.ApplyContactBean();
        contact.setRelation(relation);
        contact.setName(contactName);
        contact.setPhone(phone);
        contacts.add(contact);
        // The whole list is re-rendered one contact per line, as relation, name and phone
        // separated by two spaces.
        StringBuilder text = new StringBuilder();
        for (ApplyStep5RequestBean.ApplyContactBean c : contacts) {
            text.append(text.length() > 0 ? "\n" : "").append(c.getRelation()).append("  ").append(c.getName()).append("  ").append(c.getPhone());
        }
        tvContacts.setText(text);
    }

    /**
     * "Y" once any contact was taken from the address book.
     */
    public void setAddressBookApproved(String addressBook) {
        // Once "Y", later "N" values do not clear it, so a single address-book contact marks the
        // whole application.
        if (!"Y".equals(addressBookApproved)) {
            addressBookApproved = addressBook;
        }
    }

    /**
     * True (and the user is told) when a contact with this name or phone is already listed.
     */
    public boolean checkSame(String name, String num) {
        for (ApplyStep5RequestBean.ApplyContactBean c : contacts) {
            // A match on either field counts, so no two listed contacts may share a name or a
            // phone.
            if (c.getName().equals(name) || c.getPhone().equals(num)) {
                UIUtils.showToastCommon(getActivity(), "该联系人已添加");
                return true;
            }
        }
        return false;
    }

    private static String text(TextView textView) {
        return textView.getText().toString().trim();
    }

    private void next(View v) {
        HideKeyboardUtil.hide(getActivity(), v);
        boolean student = rbStudent.isChecked();
        // The checks stop at the first failure and show one toast; the student choice switches the
        // school or company wording.
        if (StringUtils.isBlank(text(etCompany))) {
            UIUtils.showToastCommon(getActivity(), student ? "请填写学校名称" : "请填写单位名称");
        } else if (companyArea == null || StringUtils.isBlank(text(tvCompanyDetail))) {
            UIUtils.showToastCommon(getActivity(), student ? "请填写学校地址" : "请填写单位地址");
        } else if (homeArea == null || StringUtils.isBlank(text(tvHomeDetail))) {
            UIUtils.showToastCommon(getActivity(), "请填写居住地址");
        } else if (!rbMarried.isChecked() && !rbUnmarried.isChecked()) {
            UIUtils.showToastCommon(getActivity(), "请选择婚姻状况");
        } else if (StringUtils.isBlank(text(etIncome))) {
            UIUtils.showToastCommon(getActivity(), "请填写税后月收入");
        } else if (contacts.isEmpty()) {
            UIUtils.showToastCommon(getActivity(), "请添加联系人");
        } else {
            ApplyFenBaFenActivity host = host();
            // Step 3 carries only the application id, merchant id and applied flag.
            ApplyStep3RequestBean step3 = new ApplyStep3RequestBean();
            step3.setApplyId(host.getApplyId());
            step3.setMid(host.getMbId());
            step3.setIsApplied(host.getIsApplied());
            applyStep3Presenter.apply3(step3);

            ApplyStep5RequestBean step5 = new ApplyStep5RequestBean();
            step5.setApplyId(host.getApplyId());
            step5.setIsApplied(host.getIsApplied());
            // Job is "Y" for a student and marriage "Y" for married; the unmarried button only
            // matters for the check above.
            step5.setJob(student ? "Y" : "N");
            step5.setOrganName(text(etCompany));
            // Addresses go out as province|city|area|detail, for example "A|B|C|No. 1".
            step5.setOrganAddress(companyArea + "|" + text(tvCompanyDetail));
            step5.setLiveAddress(homeArea + "|" + text(tvHomeDetail));
            step5.setCivilState(rbMarried.isChecked() ? "Y" : "N");
            step5.setAfterTaxIncome(text(etIncome));
            step5.setWaiterID(waiterId);
            step5.setAddressBookApproved(addressBookApproved);
            // A copy, so contacts added later do not change the request already built.
            step5.setContacts(new ArrayList<>(contacts));
            applyStep5Presenter.apply5(step5);
            // Who has applied before skips the questions page.
            if ("Y".equals(host.getIsApplied())) {
                host.nextPageIsApplied(3);
            } else {
                host.nextPage(2);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs the onCreate calls made in onCreateView.
        applyStep3Presenter.onDestory();
        applyStep5Presenter.onDestory();
    }
}
