/*
 * Collects a feedback text and a contact from the user, checks both are non-blank after trimming,
 * and sends them with the logged-in user's id through SaveSuggestionPresenter. ButterKnife injects
 * the views in onCreate. init creates the presenter, wires the title bar and builds a type adapter
 * from a string array. When the presenter reports success through suggestionSuccess, the screen
 * shows a thanks toast and closes.
 */
package com.dalvetor.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.SuggesstionRequestBean;
import com.dalvetor.mvp.presenter.user.SaveSuggestionPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;
import com.dalvetor.utils.UIUtils;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * [意见反馈]
 */
public class FeedBackActivity extends ProgressActivity implements SaveSuggestionPresenter.SuggestionView {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.et_suggestion_phone)
    EditText etSuggestionPhone;
    @InjectView(R.id.submit_feedback)
    Button submitFeedback;
    @InjectView(R.id.feedback_input)
    EditText feedbackInput;

    /**
     * Created in initData and used by submitFeedBack, so a submit must come after init has run.
     */
    private SaveSuggestionPresenter saveSuggestionPresenter;

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("意见反馈");
        // feedbackTypes becomes the fixed-size list from Arrays.asList, backed by this array, so
        // adding to or removing from it throws; only set works.
        String[] arrayFeedbackType = this.getResources().getStringArray(R.array.feedback_type);
        feedbackTypes = Arrays.asList(arrayFeedbackType);
        adapter = new MyAdapter(mContext, feedbackTypes);
    }

    private void initData() {
        // Built with this activity, then given onCreate, then bound to this as its SuggestionView
        // so the success callback reaches suggestionSuccess.
        saveSuggestionPresenter = new SaveSuggestionPresenter(this);
        saveSuggestionPresenter.onCreate();
        saveSuggestionPresenter.setView(this);

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_feedback;
    }


    /**
     * Runs from the injector's click listener. Nothing is sent unless check passes.
     */
    @OnClick(R.id.submit_feedback)
    void submitFeedBack() {
        if (check()) {
            SuggesstionRequestBean bean = new SuggesstionRequestBean();
            bean.setContact(getPhone());
            bean.setSuggestion(getSuggestion());
            // The user id comes from stored login data, not from any field on this screen.
            bean.setUid(LoginDataWarpper.getuId(mContext));
            saveSuggestionPresenter.saveSuggestion(bean);
        }
    }

    /**
     * The suggestion is checked before the contact, so if both are blank only the suggestion toast
     * shows. Because both values are trimmed, input of only spaces counts as empty.
     */
    private boolean check() {
        if (TextUtils.isEmpty(getSuggestion())) {
            UIUtils.showToastCommon(mContext, "请不要提交空的建议.谢谢");
            return false;
        } else if (TextUtils.isEmpty(etSuggestionPhone.getText().toString().trim())) {
            UIUtils.showToastCommon(mContext, "请留下联系方式.谢谢");
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through the generated FeedBackActivity$$ViewInjector. Code
        // that reads those fields must run after this call.
        ButterKnife.inject(this);
    }

    /**
     * The presenter's success callback. It shows a toast, then closes the screen, so a second
     * submit cannot come from this instance.
     */
    @Override
    public void suggestionSuccess() {
        UIUtils.showToastCommon(mContext, "提交成功，感谢您的意见");
        finish();
    }

    private String getPhone() {
        return etSuggestionPhone.getText().toString().trim();
    }

    private String getSuggestion() {
        return feedbackInput.getText().toString().trim();
    }

    public static final String Key_userName = "userName";
    public static final String Key_Mobile = "mobile";
    public static final int REPLY_REQUESTCODE = 100;
    public static final String Key_REPLY = "reply";
    private FeedbackAgent agent;
    private Conversation defaultConversation;

    private MyAdapter adapter;
    List<Reply> replyList = new ArrayList<>();


    private String type;
    /**
     * This empty list is replaced in initView by the list of the feedback_type array.
     */
    private List<String> feedbackTypes = new ArrayList<>();

    /**
     * Shows each feedback type string in the item_feedback_spiner row layout.
     */
    class MyAdapter extends DefalutBaseAdapter<String> {

        public MyAdapter(Context mContext, List<String> data) {
            super(mContext, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.item_feedback_spiner;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            // Looks up the row's text view through the base adapter's holder and writes the string
            // at this position.
            TextView tv_feedback_spiner = holder.getView(R.id.tv_feedback_spiner);
            tv_feedback_spiner.setText(data.get(position));
            return convertView;
        }
    }
}
