// Stand-in for IndexableRecyclerView 1.3.0 IndexableLayout (library not served): a RecyclerView showing the
// adapter's items sorted by the first letter of getFieldIndexBy(), each letter group under a title row.
// Names that do not start with a Latin letter go under "#". There is no side index bar or letter overlay.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView mRecyclerView;
    private final RealAdapter mRealAdapter = new RealAdapter();
    private IndexableAdapter mAdapter;
    private int mCompareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
    }

    public void setOverlayStyle_Center() {
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.setDataObserver(this::rebuild);
        mRecyclerView.setAdapter(mRealAdapter);
        rebuild();
    }

    /**
     * Only the first character decides the group here. A name starting with a Chinese character
     * goes under "#", while the library groups it by the first letter of its pinyin.
     */
    private static String indexOf(IndexableEntity entity) {
        String name = entity.getFieldIndexBy();
        if (name == null || name.isEmpty()) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        List<Row> rows = new ArrayList<>();
        if (mAdapter != null) {
            List<IndexableEntity> items = mAdapter.getItems();
            List<Row> contents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String index = indexOf(entity);
                contents.add(new Row(index, entity, i));
            }
            if (mCompareMode != MODE_NONE) {
                Collections.sort(contents, (a, b) -> {
                    if (!a.index.equals(b.index)) {
                        if (a.index.equals("#")) return 1;
                        if (b.index.equals("#")) return -1;
                        return a.index.compareTo(b.index);
                    }
                    if (mCompareMode == MODE_ALL_LETTERS) {
                        String an = a.entity.getFieldIndexBy() == null ? "" : a.entity.getFieldIndexBy().toLowerCase(Locale.ROOT);
                        String bn = b.entity.getFieldIndexBy() == null ? "" : b.entity.getFieldIndexBy().toLowerCase(Locale.ROOT);
                        return an.compareTo(bn);
                    }
                    return 0;
                });
            }
            String last = null;
            for (Row row : contents) {
                if (!row.index.equals(last)) {
                    rows.add(new Row(row.index, null, -1));
                    last = row.index;
                }
                rows.add(row);
            }
        }
        mRealAdapter.rows = rows;
        mRealAdapter.notifyDataSetChanged();
    }

    private static final class Row {
        final String index;
        final IndexableEntity entity;
        final int originalPosition;

        Row(String index, IndexableEntity entity, int originalPosition) {
            this.index = index;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private final class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return mAdapter.onCreateTitleViewHolder(parent);
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Row row = rows.get(position);
                IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                if (listener != null && row.entity != null) {
                    int current = 0;
                    for (int i = 0; i < position; i++) if (rows.get(i).entity != null) current++;
                    listener.onItemClick(v, row.originalPosition, current, row.entity);
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) mAdapter.onBindTitleViewHolder(holder, row.index);
            else mAdapter.onBindContentViewHolder(holder, row.entity);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
