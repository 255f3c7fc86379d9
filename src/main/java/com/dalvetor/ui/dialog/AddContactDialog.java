/*
 * Collects a contact's relation, name and mobile number, typed in or picked from the device
 * contacts, and hands them to the host ApplyFenBaFenActivity. onCreateDialog inflates the layout,
 * binds the views, reads the arguments set by newInstance and then sets up the relation buttons
 * and the picker icon. A pick goes through startActivityForResult, and onActivityResult looks the
 * contact up, fills both text fields and records in isUserAgree and addressBookApproved whether
 * the lookup succeeded. The add button runs check, asks the activity whether the same contact
 * already exists, and only then pushes the four values to it and closes the dialog.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.support.eventbus.GetContact;
import com.dalvetor.ui.product.fenbafen.ApplyFenBaFenActivity;
import com.dalvetor.utils.HideKeyboardUtil;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class AddContactDialog extends DialogFragment {
    /**
     * Request code sent with the contact picker; onActivityResult only handles results carrying
     * this code.
     */
    private static final int CONTACT = 1;   // 表示从通信录选择
    @InjectView(R.id.rb_contact_relation_parent)
    RadioButton rbContactRelationParent;    // 父母
    @InjectView(R.id.rb_contact_relation_family)
    RadioButton rbContactRelationFamily;    // 亲属
    @InjectView(R.id.rb_contact_relation_friend)
    RadioButton rbContactRelationFriend;    // 朋友
    @InjectView(R.id.rb_contact_relation_mate)
    RadioButton rbContactRelationMate;    // 同事、同学
    @InjectView(R.id.rg_add_contact)
    RadioGroup rgAddContact;  // 与联系人关系
    @InjectView(R.id.et_add_contact_name)
    EditText etAddContactName;  //  联系人姓名
    @InjectView(R.id.et_add_contact_phone)
    EditText etAddContactPhone;  //联系人手机号
    @InjectView(R.id.iv_add_contact_from_phone)
    ImageView ivAddContactFromPhone;
    /**
     * The MaterialDialog built in onCreateDialog, holding the inflated content view.
     */
    private MaterialDialog dialog;

    /**
     * Stays null until a relation button is checked, which check() then rejects as blank; after
     * that it holds the trimmed label of the checked button.
     */
    private String relation;// 与联系人的关系
    private String name;  // 联系人的名字
    private String num;  // 联系人手机号
    /**
     * Written by both getContactPhone and getContactName during one pick, so the value left by
     * getContactName, which runs second, is the one onActivityResult reads.
     */
    private boolean isUserAgree = false;  // 用户是否同意
    /**
     * Reset to "N" or "Y" on each handled pick and passed to the activity when the contact is
     * added.
     */
    private String addressBookApproved = "N";  // 是否同意访问通信录   Y 和 N
    private boolean mIsStu;  // 联系人是否是学生
    private boolean mIsUpload;  // 是否已上传
    private static final String ARG_IS_STU = "isStu";
    private static final String ARG_IS_UPLOAD = "isApplied";

    /**
     * 使用工厂方法，设置是否是学生和是否已经上传信息
     * @param isStu
     * @param isUpload
     * @return
     */
    public static AddContactDialog newInstance(boolean isStu, boolean isUpload) {
        // Putting the flags in the arguments Bundle lets them survive fragment re-creation;
        // initData reads them back later.
        AddContactDialog fragment = new AddContactDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_STU, isStu);
        args.putBoolean(ARG_IS_UPLOAD, isUpload);
        fragment.setArguments(args);
        return fragment;
    }

    public AddContactDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        // Without arguments both flags keep their default false, so the last relation button shows
        // the non-student label.
        if (getArguments() != null) {
            mIsStu = getArguments().getBoolean(ARG_IS_STU, false);
            mIsUpload = getArguments().getBoolean(ARG_IS_UPLOAD, false);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view is inflated here rather than in onCreateView, because the fragment
        // shows it inside a MaterialDialog.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_contact, null);
        // Binding must come before initView and the listeners below, which all use the injected
        // widget fields.
        ButterKnife.inject(this, contentView);
        contentView.findViewById(R.id.bt_add_contact_add).setOnClickListener(v -> {
            if (check()) {  // 检查输入是否合法
                // The cast needs the host to be ApplyFenBaFenActivity; any other host makes this
                // click throw a ClassCastException.
                if (!((ApplyFenBaFenActivity) getActivity()).checkSame(getName(), getNum())) {  // 同样的联系人不存在时才添加
                    ((ApplyFenBaFenActivity) getActivity()).setRelation(relation);
                    ((ApplyFenBaFenActivity) getActivity()).setContactName(getName());
                    ((ApplyFenBaFenActivity) getActivity()).setContactPhone(getNum());
                    ((ApplyFenBaFenActivity) getActivity()).setAddressBookApproved(addressBookApproved);
                    // Hides the soft keyboard before dismissing, so it does not stay open over the
                    // activity.
                    HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_add_contact_add));
                    dismiss();
                }
            }
        });
        contentView.findViewById(R.id.bt_add_contact_back).setOnClickListener(v -> {
            HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_add_contact_back));
            dismiss();
        });
        // initData must run before initView because mIsStu picks the label of the last relation
        // button.
        initData();
        initView();
        // With autoDismiss off the dialog does not close on its own button presses; the two click
        // handlers above close it explicitly through dismiss().
        dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .autoDismiss(false)
                .callback(null)
                .build();
        // A tap outside the dialog cancels it without passing anything to the activity.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 检查信息是否合法
     * @return 设置一个boolean变量，表示上述标志是否真。初始设置为false，只有通过各种检验后才使其变为true，否则在显示当前错误后立即返回false
     * 用户需要首先选择与联系人的关系，没有就提示；若是输入的姓名为空也提示；若是输入的手机号为空也提示；若是输入的手机号不符合规范也提示。
     */
    private boolean check() {
        // Checks run in order: relation, name, number present, number format. The first one that
        // fails shows its own toast and ends the chain, so at most one message appears per tap.
        boolean result = false;
        if (StringUtils.isBlank(relation)) {
            UIUtils.showToastCommon(getActivity(), "请选择与联系人关系");
        } else if (StringUtils.isBlank(getName())) {
            UIUtils.showToastCommon(getActivity(), "请填写联系人姓名");
        } else if (StringUtils.isBlank(getNum())) {
            UIUtils.showToastCommon(getActivity(), "请填写联系人手机号码");
        } else if (!PhoneNumUtils.isPhoneFormatRight(getNum())) {
            UIUtils.showToastCommon(getActivity(), "请输入正确的手机号码");
        } else {
            result = true;
        }
        return result;
    }

    private void initView() {
        // The same button reads "同学" for a student and "同事" otherwise, and that label becomes the
        // relation string sent to the activity.
        if (mIsStu) {
            rbContactRelationMate.setText("同学");
        } else {
            rbContactRelationMate.setText("同事");
        }
        rgAddContact.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Each case stores the checked button's trimmed label in relation, turns that
                // button's text to text_black and the other three to textColor.
                switch (id) {
                    case R.id.rb_contact_relation_parent:
                        relation = rbContactRelationParent.getText().toString().trim();
                        rbContactRelationParent.setTextColor(getResources().getColor(R.color.text_black));
                        rbContactRelationFamily.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationFriend.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationMate.setTextColor(getResources().getColor(R.color.textColor));
                        break;
                    case R.id.rb_contact_relation_family:
                        relation = rbContactRelationFamily.getText().toString().trim();
                        rbContactRelationParent.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationFamily.setTextColor(getResources().getColor(R.color.text_black));
                        rbContactRelationFriend.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationMate.setTextColor(getResources().getColor(R.color.textColor));
                        break;
                    case R.id.rb_contact_relation_friend:
                        relation = rbContactRelationFriend.getText().toString().trim();
                        rbContactRelationParent.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationFamily.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationFriend.setTextColor(getResources().getColor(R.color.text_black));
                        rbContactRelationMate.setTextColor(getResources().getColor(R.color.textColor));
                        break;
                    case R.id.rb_contact_relation_mate:
                        relation = rbContactRelationMate.getText().toString().trim();
                        rbContactRelationParent.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationFamily.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationFriend.setTextColor(getResources().getColor(R.color.textColor));
                        rbContactRelationMate.setTextColor(getResources().getColor(R.color.text_black));
                        break;
                }
            }
        });
        ivAddContactFromPhone.setOnClickListener(v -> {
            chooseContact();
        });
    }
    /**
     * 跳转到选择联系人的界面
     */
    private void chooseContact() {
        // 从联系人中获取新的联系人
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Starting the picker from the fragment delivers the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, CONTACT);
    }

    @Override
    public void onResume() {
        // A transparent window background lets only the custom layout's own drawing show around
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the widget fields once the view is gone so they don't point at destroyed views.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 跳转选择联系人的界面返回的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored. The picked contact's URI is queried, and the cursor is
        // moved to its first row before both helpers read from it.
        if (requestCode == CONTACT && data != null) {
            // 得到所选联系人的Uri
            Uri uri = data.getData();
            Cursor cursor = getActivity().managedQuery(uri, null, null, null, null);
            cursor.moveToFirst();
            // The phone lookup runs before the name lookup, so isUserAgree ends up with the name
            // lookup's outcome.
            num = getContactPhone(cursor);  // 获取电话
            name = getContactName(cursor);  // 获取姓名
            // Removes every character that is neither a digit nor '+', e.g. "+86 138-0000-0000"
            // becomes "+8613800000000"; an empty result stays empty.
            num = num.replaceAll("[^\\d\\+]", "");  // 使用正则表达式，将不是数字或者‘+’的字符排除再外，当然还有取非
            LogUtils.e("num==" + num + "==name==" + name + "==relation==" + relation);
            etAddContactName.setText(name);
            etAddContactPhone.setText(num.trim());
            // Only when the last lookup set isUserAgree is the approval "Y" broadcast on the
            // EventBus as a GetContact, together with the upload flag.
            if (isUserAgree) {
                addressBookApproved = "Y";
                // 通过总线发送通讯录授权状态
                EventBus.getDefault().post(new GetContact(addressBookApproved, mIsUpload));
            } else {
                addressBookApproved = "N";
            }
        }
    }

    /**
     * 获取联系人电话
     * @param cursor
     * @return
     */
    private String getContactPhone(Cursor cursor) {
        // Returns "" unless every step below succeeds.
        String phoneNum = "";
        // 获取Contacts表的“ContactsContract.Contacts.HAS_PHONE_NUMBER”字段
        int index = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        // Logs the column index just found.
        LogUtils.e("华为大傻逼" + index);
        // 判断是否有电话，只有index不等于0才表示有电话
        if (index == -1) {
        } else if (index == 0) {
            isUserAgree = false;
        } else {
            isUserAgree = true;
            try {
                // From here index holds the column's value rather than its position; a read
                // failure clears isUserAgree and skips the phone query.
                index = cursor.getInt(index);
            } catch (Exception e) {
                isUserAgree = false;
                index = -1;
                e.printStackTrace();
            }
            // 取出联系人id
            if (index > 0) {
                // 取出"_id"字段的索引
                int id_index = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                // The contact's _ID is used to select its rows from the phone data table.
                String id = cursor.getString(id_index);
                Cursor pCur = getActivity().getContentResolver().
                        query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", // 筛选条件
                                new String[]{id}, // 选中参数
                                null); // 排序
                // 取出每个联系人的电话号码
                if (pCur.moveToFirst()) {
                    // Every row overwrites phoneNum, so a contact with several numbers yields the
                    // last row's number.
                    while (!pCur.isAfterLast()) {
                        index = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        int phoneindex = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                        pCur.getInt(phoneindex);
                        phoneNum = pCur.getString(index);
                        pCur.moveToNext();
                    }
                    if (!pCur.isClosed()) {
                        pCur.close();
                    }
                }
            }
        }
        return phoneNum;
    }

    /**
     * 获取联系人名字
     * @param cursor
     * @return
     */
    private String getContactName(Cursor cursor) {
        // Mirrors getContactPhone's checks and query, but reads the display name of each phone
        // row; like the phone lookup, it overwrites isUserAgree.
        String name = "";
        // 获取Contacts表的“ContactsContract.Contacts.HAS_PHONE_NUMBER”字段
        int index = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);

        // Logs the column index just found.
        LogUtils.e("华为大傻逼" + index);
        // 判断是否有电话，只有index不等于0才表示有电话
        if (index == -1) {
        } else if (index == 0) {
            isUserAgree = false;
        } else {
            isUserAgree = true;
            try {
                // From here index holds the column's value rather than its position; a read
                // failure clears isUserAgree and returns "".
                index = cursor.getInt(index);
            } catch (Exception e) {
                isUserAgree = false;
                index = -1;
                e.printStackTrace();
            }
            // 取出联系人id
            if (index > 0) {
                // 取出"_id"字段的索引
                int id_index = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                String id = cursor.getString(id_index);
                Cursor pCur = getActivity().getContentResolver()
                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                new String[]{id},
                                null);
                // 取出联系人的名字
                if (pCur.moveToFirst()) {
                    // Every row overwrites name, so the last phone row's display name is returned.
                    while (!pCur.isAfterLast()) {
                        // 取得联系人名字
                        int nameindex = pCur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                        int nameFiledIndex = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                        pCur.getInt(nameFiledIndex);
                        name = pCur.getString(nameindex);
                        pCur.moveToNext();
                    }
                    if (!pCur.isClosed()) {
                        pCur.close();
                    }
                }
            }
        }
        return name;
    }

    /**
     * Reads the current field text, trimmed, so it reflects user edits made after a contact was
     * picked; check() and the add button use it.
     */
    public String getName() {
        return etAddContactName.getText().toString().trim();
    }

    /**
     * Trimmed current number text; check() tests it for blankness and then its format.
     */
    public String getNum() {
        return etAddContactPhone.getText().toString().trim();
    }
}
