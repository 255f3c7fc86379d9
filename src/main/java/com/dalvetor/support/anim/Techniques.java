/*
 * Each constant carries the anim resource id that AnimPlayer loads.
 */
package com.dalvetor.support.anim;

import com.dalvetor.R;

/**
 * 可播放的视图动画
 */
public enum Techniques {
    Shake(R.anim.shake);

    final int animRes;

    Techniques(int animRes) {
        this.animRes = animRes;
    }
}
