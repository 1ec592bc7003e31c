// Stand-in for the BaseRecyclerViewAdapterHelper library (com.github.CymChad:BaseRecyclerViewAdapterHelper), written for this app.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int STATUS_LOADING = 0;
    private static final int STATUS_FAIL = 1;
    private static final int STATUS_END = 2;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnabled;
    private boolean notFullPageCheck;
    private boolean requested;
    private Runnable pendingRequest;
    private int loadMoreStatus = STATUS_LOADING;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    int getHeaderLayoutCount() {
        return headerLayout == null ? 0 : 1;
    }

    private int getLoadMoreViewCount() {
        return loadMoreEnabled && loadMoreListener != null && !data.isEmpty() ? 1 : 0;
    }

    private int getLoadMorePosition() {
        return getHeaderLayoutCount() + data.size();
    }

    private void notifyLoadMoreCount(int oldCount) {
        int count = getLoadMoreViewCount();
        if (count > oldCount) {
            notifyItemInserted(getLoadMorePosition());
        } else if (count < oldCount) {
            notifyItemRemoved(getLoadMorePosition());
        }
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = STATUS_LOADING;
        requested = false;
        pendingRequest = null;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        int old = getLoadMoreViewCount();
        data.addAll(newData);
        notifyItemRangeInserted(getHeaderLayoutCount() + data.size() - newData.size(), newData.size());
        notifyLoadMoreCount(old);
    }

    public void addData(int position, T item) {
        int old = getLoadMoreViewCount();
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        notifyLoadMoreCount(old);
    }

    public void remove(int position) {
        int old = getLoadMoreViewCount();
        data.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyLoadMoreCount(old);
    }

    public void addHeaderView(View header) {
        boolean first = headerLayout == null;
        if (first) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (first) {
            notifyItemInserted(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        int old = getLoadMoreViewCount();
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnabled = true;
        notifyLoadMoreCount(old);
    }

    public void setEnableLoadMore(boolean enable) {
        int old = getLoadMoreViewCount();
        loadMoreEnabled = enable;
        notifyLoadMoreCount(old);
    }

    // From now on the footer asks for more only while the rows overflow the RecyclerView.
    public void disableLoadMoreIfNotFullPage() {
        // The library instead checks once and leaves load-more switched off when the rows do not
        // fill the RecyclerView.
        notFullPageCheck = true;
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(STATUS_LOADING);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(STATUS_FAIL);
    }

    public void loadMoreEnd() {
        setLoadMoreStatus(STATUS_END);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        requested = false;
        pendingRequest = null;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getLoadMorePosition());
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the header, the rows and the load-more footer, while the library also counts
        // its footer views and empty view.
        return getHeaderLayoutCount() + data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        return index < data.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder is a plain BaseViewHolder cast to K, whereas the library creates the K
        // subclass by reflection.
        if (viewType == HEADER_VIEW) {
            return (K) new BaseViewHolder(headerLayout);
        }
        if (viewType == LOADING_VIEW) {
            // The footer is a bare TextView with fixed English text, where the library inflates
            // the layout of its load-more view.
            TextView footer = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreStatus == STATUS_FAIL) {
                        setLoadMoreStatus(STATUS_LOADING);
                    }
                }
            });
            return (K) new BaseViewHolder(footer);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                            holder.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
        } else if (viewType != HEADER_VIEW) {
            convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    private void bindLoadMore(final TextView footer) {
        footer.setText(loadMoreStatus == STATUS_FAIL ? "Tap to retry"
                : loadMoreStatus == STATUS_END ? "No more data" : "Loading\u2026");
        if (loadMoreStatus != STATUS_LOADING || requested) {
            return;
        }
        requested = true;
        // Asked after the layout pass that bound the footer, never from inside it.
        pendingRequest = new Runnable() {
            @Override
            public void run() {
                if (pendingRequest != this) {
                    return;
                }
                pendingRequest = null;
                boolean fullPage = recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1);
                if (getLoadMoreViewCount() == 0 || (notFullPageCheck && !fullPage)) {
                    requested = false;
                    if (getLoadMoreViewCount() == 1) {
                        footer.setText("");
                    }
                    return;
                }
                loadMoreListener.onLoadMoreRequested();
            }
        };
        recyclerView.post(pendingRequest);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
