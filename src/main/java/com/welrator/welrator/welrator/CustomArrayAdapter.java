/*
 * Supplies list rows that show only an image. ArrayAdapter takes the description array as its
 * items, so des sets the row count, while getView sets each row's drawable from img at the same
 * index. img must therefore hold at least as many entries as des.
 */
package com.welrator.welrator.welrator;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class CustomArrayAdapter extends ArrayAdapter<String> {
    Context context;
    Integer[] img;
    String[] des;
    public CustomArrayAdapter(Activity context, String[] des, Integer[] img) {
        super(context, R.layout.row_listview_main, des);
        this.context = context;
        this.img = img;
        this.des = des;
    }
    /**
     * Reuses a recycled row through the holder kept in its tag, so findViewById runs once per
     * inflated row and not on every scroll. A new row is inflated through context, and the cast to
     * Activity holds because the constructor accepts only an Activity.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = view;
        ViewHolder holder;
        if(row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(R.layout.row_listview_main, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        holder.imgPic.setImageResource(img[position]);
        return row;
    }
    public interface OnItemClickListener {
        public void onClick(View v, int position);
    }
    static class ViewHolder {
        public ImageView imgPic;
        public ViewHolder(View v) {
            imgPic = v.findViewById(R.id.imageView1);
        }
    }
}
