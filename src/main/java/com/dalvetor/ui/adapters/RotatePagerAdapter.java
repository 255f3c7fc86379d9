/*
 * Banner ViewPager adapter over RotateDatas.items. Each page is a new center-cropped ImageView
 * that loads its image through the shared ImageLoaderUtil loader and is removed again in
 * destroyItem. With two or more items, getCount reports Integer.MAX_VALUE so the pager can keep
 * scrolling. instantiateItem maps the page position back to an item with a modulo.
 */
package com.dalvetor.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvetor.mvp.bean.RotateDatas;
import com.dalvetor.support.helper.ImageLoaderUtil;
import com.dalvetor.ui.widget.OnItemClickListener;

/**
 * Banner pages. With two or more items the pages repeat without end: page position shows item
 * position % size, and a click reports both numbers.
 */
public class RotatePagerAdapter extends PagerAdapter {

    private Context context;
    private RotateDatas datas;
    private OnItemClickListener onItemClickListener;

    public RotatePagerAdapter(Context context, RotateDatas datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        int size = datas.items.size();
        // With 0 or 1 items the real size is the count, so a single banner is one fixed page and
        // an empty list gives no pages.
        return size > 1 ? Integer.MAX_VALUE : size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // For example, with 3 items page 7 gives 7 % 3 = 1. This is never reached with an empty
        // list, since getCount is then 0 and no page is created.
        final int realPosition = position % datas.items.size();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // UIL reads the "assets://" and "http://" urls alike.
        ImageLoaderUtil.getImageLoader().displayImage(datas.items.get(realPosition).imgUrl, imageView);
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Both the raw page position and the item index go to the listener, so it can use
                // either; the listener is read at click time, so it may be set after the pages
                // exist.
                onItemClickListener.onItemClick(RotatePagerAdapter.this, v, position, realPosition);
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
