/*
 * Lists the PNG files in recordDir in a two-column grid, sorted by file name in reverse. Tapping a
 * card toggles it in a selection set; select-all, cancel and delete act on that set. load rereads
 * the directory. It runs on first view, on every resume and on each EVENTREFRESH26. refresh then
 * applies the list and the selection to the empty view, the buttons and the adapter.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynemex.ai36_huihua1.databinding.FragmentRecordBinding;
import com.cynemex.ai36_huihua1.databinding.ItemRecordBinding;
import com.cynemex.ai36_huihua1.entity.EventRefresh;
import com.wanglilaopo.huihua.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import utils.ToastUtils2;

/**
 * The records tab: the pictures DrawingActivity keeps in recordDir, newest first. Tapping a picture
 * selects it; the selected ones can be deleted.
 */
public class PicRecordFragment extends BaseFragment<FragmentRecordBinding> {

    /**
     * Rebuilt from the directory by each load; the adapter reads it by position.
     */
    private final List<File> records = new ArrayList<>();
    /**
     * Holds File objects; retainAll in load removes any that are no longer listed.
     */
    private final Set<File> selected = new HashSet<>();
    private final RecordAdapter adapter = new RecordAdapter();

    /** The flag is not read: the fragment has only one use, as the main screen's second tab. */
    public static Fragment newInstance(boolean flag) {
        return new PicRecordFragment();
    }

    /**
     * Also called by DrawingActivity when it writes pictures. mkdirs on every call makes sure the
     * directory exists before it is listed or written to.
     */
    public static File recordDir(Context context) {
        File dir = new File(context.getFilesDir(), "records");
        dir.mkdirs();
        return dir;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_record;
    }

    /**
     * Needed so that onEvent hears about new pictures.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.btnSelectAll.setOnClickListener(v -> {
            // Selects every listed record.
            selected.addAll(records);
            refresh();
        });
        viewBinding.btCancel.setOnClickListener(v -> {
            selected.clear();
            refresh();
        });
        // After deleting, load rereads the directory, so the list and the selection drop the
        // deleted files.
        viewBinding.btDelete.setOnClickListener(v -> {
            for (File f : selected) {
                f.delete();
            }
            // The count is the size of the selection taken before load runs.
            ToastUtils2.showToast(context, "已删除" + selected.size() + "张作品");
            load();
        });
        load();
    }

    /**
     * Reloads so the grid reflects files changed while the tab was not shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefresh event) {
        // Other EventRefresh paths are ignored.
        if (EventRefresh.EVENTREFRESH26.equals(event.path)) {
            load();
        }
    }

    private void load() {
        // An event can arrive after registration in onCreate but before onCreateView has set
        // viewBinding.
        if (viewBinding == null) {
            return;
        }
        // Only .png files count as records.
        File[] files = recordDir(context).listFiles((dir, name) -> name.endsWith(".png"));
        records.clear();
        records.addAll(Arrays.asList(files));
        // Reverse name order. For example, 200.png comes before 150.png, so larger timestamps,
        // which are newer pictures, come first while the names have the same number of digits.
        Collections.sort(records, (a, b) -> b.getName().compareTo(a.getName()));
        // Keeps the selection limited to files that still exist.
        selected.retainAll(records);
        refresh();
    }

    /**
     * The empty view shows only when there are no records. Select-all hides then, and cancel and
     * delete show only while something is selected.
     */
    private void refresh() {
        boolean empty = records.isEmpty();
        viewBinding.emptyLayout.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        viewBinding.btnSelectAll.setVisibility(empty ? View.GONE : View.VISIBLE);
        int bar = selected.isEmpty() ? View.GONE : View.VISIBLE;
        viewBinding.btCancel.setVisibility(bar);
        viewBinding.btDelete.setVisibility(bar);
        // The delete label carries the selection count, for example 删除(3).
        viewBinding.btDelete.setText("删除(" + selected.size() + ")");
        // Rebinds every card so the check marks follow the selection.
        adapter.notifyDataSetChanged();
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemRecordBinding binding;

            Holder(ItemRecordBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The binding is built by hand and given the inflated card as its root.
            ItemRecordBinding binding = new ItemRecordBinding();
            binding.rootCard = (CardView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = records.get(position);
            CardView card = holder.binding.getRoot();
            Glide.with(card).load(file).into((ImageView) card.findViewById(R.id.ivRecord));
            // The check mark shows on selected cards only.
            card.findViewById(R.id.tvRecordCheck).setVisibility(selected.contains(file) ? View.VISIBLE : View.GONE);
            card.setOnClickListener(v -> {
                // remove returns false when the file was not selected, and it is then added, so
                // each tap toggles the card.
                if (!selected.remove(file)) {
                    selected.add(file);
                }
                refresh();
            });
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
