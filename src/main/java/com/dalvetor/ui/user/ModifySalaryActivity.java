/*
 * Shows the after-tax income passed in as the "salary" extra and lets the user edit it through a
 * title action that toggles between viewing and editing. The first tap enables the field. The
 * second tap sends the trimmed text with the logged-in user's id through ModifyUserInfoPresenter.
 * modifySuccess locks the field again and adopts the sent value as the new salary.
 */
package com.dalvetor.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.ModifyInfoRequestBean;
import com.dalvetor.mvp.presenter.user.ModifyUserInfoPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

public class ModifySalaryActivity extends ProgressActivity implements ModifyUserInfoPresenter.ModifyInfoView {


    @InjectView(R.id.iv_user_info_title_backbutton)
    ImageView ivUserInfoTitleBackbutton;
    @InjectView(R.id.tv_user_info_title_text)
    TextView tvUserInfoTitleText;
    @InjectView(R.id.tv_user_info_title_modify)
    TextView tvUserInfoTitleModify;
    @InjectView(R.id.et_modify_salary)
    EditText etModifySalary;

    private ModifyUserInfoPresenter modifyUserInfoPresenter;
    private String salary;
    private String salaryTemp;

    @Override
    protected void init() {
        // initData must run first because initView writes salary into the field.
        initData();
        initView();
    }

    private void initData() {
        salary = getIntent().getStringExtra("salary");
        modifyUserInfoPresenter = new ModifyUserInfoPresenter(this);
        modifyUserInfoPresenter.onCreate();
        // The presenter is created, started with onCreate and handed to addcancelPresenter before
        // its view is attached.
        addcancelPresenter(modifyUserInfoPresenter);
        modifyUserInfoPresenter.setView(this);
    }


    private void initView() {
        ivUserInfoTitleBackbutton.setOnClickListener(v -> {
            finish();
        });

        tvUserInfoTitleText.setText("到手收入");

        tvUserInfoTitleModify.setText("修改");
        tvUserInfoTitleModify.setOnClickListener((v) -> {
            modify();
        });

        // The field starts read-only and shows the value passed in. Only modify enables it.
        etModifySalary.setEnabled(false);
        etModifySalary.setText(salary);
        etModifySalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is detached while the text is changed, because s.delete would
                // otherwise call afterTextChanged again.
                etModifySalary.removeTextChangedListener(this);

                // Once the first character is '0', everything after it is dropped. Typing "5"
                // after "0" gives "05", and delete(1,2) turns it back into "0", so a leading zero
                // cannot start a longer number.
                if (s.length()>0&&s.charAt(0)=='0'){
                    s.delete(1,s.length());
                }
                etModifySalary.addTextChangedListener(this);
            }
        });
    }


    private void modify() {
        // The label itself holds the mode: "修改" means viewing and "确定" means editing.
        if (tvUserInfoTitleModify.getText().toString().trim().equals("修改")) {

            tvUserInfoTitleModify.setText("确定");
            etModifySalary.setTextColor(getResources().getColor(R.color.text_black));
            etModifySalary.setEnabled(true);
            etModifySalary.requestFocus();
            // A salary of "0" clears the field so the user starts typing on an empty field. Any
            // other value is restored with the cursor at its end.
            if (salary.equals("0")) {
                etModifySalary.setText("");
            } else {
                etModifySalary.setText(salary);
                etModifySalary.setSelection(salary.length());
            }

        } else if (tvUserInfoTitleModify.getText().toString().trim().equals("确定")) {
            modifySalary();
        }
    }

    private void modifySalary() {
        // Blank or whitespace-only input sends nothing and shows a toast, and the field stays in
        // edit mode.
        if (!StringUtils.isBlank(getTax())) {
            ModifyInfoRequestBean modifyInfoRequestBean = new ModifyInfoRequestBean();
            modifyInfoRequestBean.setUid(LoginDataWarpper.getuId(mContext));
            // salaryTemp holds the sent value until the server answers. Only modifySuccess copies
            // it into salary.
            salaryTemp = getTax();
            modifyInfoRequestBean.setAfterTaxIn(getTax());
            modifyUserInfoPresenter.modifyInfo(modifyInfoRequestBean);
        } else {
            UIUtils.showToastCommon(mContext, "请填写到手收入");
        }
    }

    private String getTax() {
        return etModifySalary.getText().toString().trim();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_modify_salary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }


    @Override
    public void modifySuccess() {
        tvUserInfoTitleModify.setText("修改");
        etModifySalary.setEnabled(false);
        etModifySalary.setTextColor(getResources().getColor(R.color.textColor_secondary));
        // The next switch into edit mode now restores this saved value instead of the original
        // extra.
        salary = salaryTemp;

    }


    /**
     * On failure nothing changes: the label stays "确定" and the field stays editable, so another
     * tap resends the current text.
     */
    @Override
    public void modifyFailed() {

    }
}
