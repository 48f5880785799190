/*
 * Builds sidebar rows that pair an icon with a topic label. The description array sets the row
 * count through ArrayAdapter, and getView fills each row's image and text from img and des at the
 * same position. Recycled rows are reused through a holder kept in the row tag.
 */
package com.welrator.welrator.welrator;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class SideBarArrayAdapter extends ArrayAdapter<String> {
    Context context;
    Integer[] img;
    String[] des;
    /**
     * img needs at least as many entries as des, or getView throws ArrayIndexOutOfBoundsException
     * for the later rows; the arrays in SideBarObjects hold five entries each.
     */
    public SideBarArrayAdapter(Activity context, String[] des, Integer[] img) {
        super(context, R.layout.row_sidebar, des);
        this.context = context;
        this.img = img;
        this.des = des;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = view;
        ViewHolder holder;
        if(row == null) {
            // The constructor accepts only an Activity, so this cast holds.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(R.layout.row_sidebar, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        holder.imgPic.setImageResource(img[position]);
        holder.txtDesc.setText(des[position]);
        return row;
    }
    /**
     * Caches both child views so that a reused row needs no further lookups.
     */
    static class ViewHolder {
        public ImageView imgPic;
        public TextView txtDesc;
        public ViewHolder(View v) {
            imgPic = v.findViewById(R.id.imageView1);
            txtDesc = v.findViewById(R.id.textView_topic);
        }
    }

}
