/*
 * Shows one help question and its answer, both passed in as the intent extras "Q_title" and
 * "Q_ans". onCreate sets the layout, injects the views, reads the extras, then fills the views and
 * makes the back button close the screen.
 */
package com.dalvetor.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;

/**
 * [帮助中心的详情]
 */
public class HelpDetailActivity extends Activity {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.tv_help_detail_title1)
    TextView tvHelpDetailTitle1;
    @InjectView(R.id.tv_help_detail_content1)
    TextView tvHelpDetailContent1;
    private String Q_title;
    private String Q_ans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, and injection must come before
        // initView, which writes to the injected views.
        setContentView(R.layout.activity_help_detail);
        ButterKnife.inject(this);
        initData();
        initView();
    }

    private void initData() {
        // getStringExtra returns null when the caller did not put this key.
        Q_title = getIntent().getStringExtra("Q_title");
        Q_ans = getIntent().getStringExtra("Q_ans");
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("疑难解答");
        tvHelpDetailTitle1.setText(Q_title);
        // The six leading spaces indent the first line of the answer text.
        tvHelpDetailContent1.setText("      " + Q_ans);
    }
}
