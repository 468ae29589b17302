package com.yz.studio.mfpyzs.fragment.maketts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

public class TextExampleFragment_ViewBinding implements Unbinder {
  public TextExampleFragment_ViewBinding(TextExampleFragment target, View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
