/*
 * Supplies title and content rows to an IndexableAdapter from the indexablerv library, which calls
 * the create and bind methods below with either an index title or a CountryInfo. setData passes
 * the list on through setDatas and keeps the same reference for getData. refresh rebinds the rows
 * without a new list.
 */
package com.ixretro.core.widget.citydialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.core.widget.R;
import com.ixretro.core.widget.citydialog.bean.CountryInfo;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Alphabetically indexed country list. Each row shows the country name, its dialling code when
 * showCode is set, and a check mark on the checked country.
 */
public class CountryAdapter extends IndexableAdapter<CountryInfo> {

    private final LayoutInflater inflater;
    private final boolean showCode;
    /**
     * Never null: it starts empty, and setData turns null into a new empty list.
     */
    private List<CountryInfo> data = new ArrayList<>();

    public CountryAdapter(Context context, boolean showCode) {
        this.inflater = LayoutInflater.from(context);
        this.showCode = showCode;
    }

    public void setData(List<CountryInfo> data) {
        // Kept by reference, so getData returns the very list object passed in.
        this.data = data == null ? new ArrayList<>() : data;
        setDatas(this.data);
    }

    public List<CountryInfo> getData() {
        return data;
    }

    /** Redraws the rows, for example after the checked country changed. */
    public void refresh() {
        // Each rebind reads the name, code and checked flag from the entity again.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new TitleHolder(inflater.inflate(R.layout.widget_item_country_title, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentHolder(inflater.inflate(R.layout.widget_item_country, parent, false));
    }

    /**
     * The cast holds because title rows are created only by onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleHolder) holder).index.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CountryInfo entity) {
        ContentHolder h = (ContentHolder) holder;
        h.name.setText(entity.getDisplayName());
        // Visibility is set on every bind because a recycled row keeps whatever the previous
        // country left.
        h.code.setVisibility(showCode ? View.VISIBLE : View.GONE);
        // A code of 86 shows as "+86"; the text is set even while hidden.
        h.code.setText("+" + entity.getCode());
        h.checked.setVisibility(entity.isChecked() ? View.VISIBLE : View.GONE);
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView index;

        TitleHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.tv_country_index);
        }
    }

    /**
     * Finds the three child views once per row, so each bind only sets them.
     */
    private static class ContentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final ImageView checked;

        ContentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_country_name);
            code = itemView.findViewById(R.id.tv_country_code);
            checked = itemView.findViewById(R.id.iv_country_checked);
        }
    }
}
