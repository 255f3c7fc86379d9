package com.dalvetor.ui.product.fenbafen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep6RequestBean;
import com.dalvetor.mvp.presenter.apply.ApplyStep6Presenter;

import java.util.ArrayList;

/**
 * Step 3 page of the 分8分 application. Its button sends an ApplyStep6RequestBean, and the host
 * activity moves on once the server has taken it.
 */
public class ApplyStep3Fragment extends Fragment implements ApplyStep6Presenter.ApplyStep6View {
    private ApplyStep6Presenter applyStep6Presenter;
    @InjectView(R.id.bt_step3_next)
    Button btStep3Next;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ApplyStep3Fragment.
     */
    public static ApplyStep3Fragment newInstance() {
        return new ApplyStep3Fragment();
    }

    public ApplyStep3Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_step3, container, false);
        // Binding must happen before initView, which sets a listener on btStep3Next and would hit
        // a null field otherwise.
        ButterKnife.inject(this, view);
        initData();
        initView();
        return view;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A new presenter is created each time the view is created, tied to the host activity.
        applyStep6Presenter = new ApplyStep6Presenter(getActivity());
        applyStep6Presenter.onCreate();
        applyStep6Presenter.setView(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        btStep3Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
    }

    /**
     * 点击下一步提交资料1
     */
    private void next() {
        ApplyStep6RequestBean applyStep6RequestBean = new ApplyStep6RequestBean();
        applyStep6RequestBean.setApplyId(getApplyId());
        ApplyStep6RequestBean.ApplyQuestBean applyQuestBean = new ApplyStep6RequestBean.ApplyQuestBean();
        // Both the answer id and the question id are fixed at "1", and the list always holds
        // exactly this one entry.
        applyQuestBean.setAnswerId("1");
        applyQuestBean.setQuestId("1");
        ArrayList<ApplyStep6RequestBean.ApplyQuestBean> list = new ArrayList<>();
        list.add(applyQuestBean);
        applyStep6RequestBean.setUserECbean(list);
        // This cast, like those in getApplyId and nextPage, throws ClassCastException unless the
        // host is ApplyFenBaFenActivity.
        applyStep6RequestBean.setIsApplied(((ApplyFenBaFenActivity) getActivity()).getIsApplied());
        // The page moves on in step6Success, once the server has taken the answers.
        applyStep6Presenter.apply6(applyStep6RequestBean);
    }

    @Override
    public void step6Success() {
        ((ApplyFenBaFenActivity) getActivity()).nextPage(3);
    }

    private String getApplyId() {
        return ((ApplyFenBaFenActivity) getActivity()).getApplyId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound button after the view is gone, so a stale view is not held, and drops
        // a pending reply, which would move a page this fragment no longer shows.
        ButterKnife.reset(this);
        applyStep6Presenter.onDestory();

    }
}
