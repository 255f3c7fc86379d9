/*
 * Entry screen of the 分8分 application: its button opens the code scanner, and while it lives it is
 * registered on the default EventBus so that an ApplySuccess event closes it. Registration happens
 * in onCreate and is undone in onDestroy.
 */
package com.dalvetor.ui.product.fenbafen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.support.eventbus.ApplySuccess;
import com.dalvetor.ui.scancode.activity.CaptureActivity;
import com.dalvetor.utils.IntentUtil;

import de.greenrobot.event.EventBus;

/**
 * 分8分页面
 */
public class FenBaFenHomeActivity extends Activity {
    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.bt_fenbafen_next)
    Button btFenbafenNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen8_fen);
        ButterKnife.inject(this);
        // Needed for onEvent to be called; must be paired with the unregister in onDestroy or the
        // bus keeps a reference to the destroyed activity.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }


    /**
     * 获取数据
     */
    private void initData() {

    }

    /**
     * 初始化view
     */
    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCommonTitleText.setText("申请分8分");
        btFenbafenNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanCode();
            }
        });
    }

    private void scanCode() {
        // Starts the scanner on top of this screen, which stays open until an ApplySuccess event
        // or the back button finishes it.
        IntentUtil.startActivity(this, CaptureActivity.class);

    }

    /**
     * 开启申请之路后,结束自身页面
     */
    public void onEvent(ApplySuccess applySuccess) {
        // EventBus finds this handler by its onEvent name and ApplySuccess parameter type; it runs
        // on the thread that posted the event.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
