/*
 * Grid adapter for picking up to three images. Each chosen path appears as a thumbnail with a
 * delete button, followed by an add tile while fewer than three are chosen. Tiles are square, a
 * third of the screen width less 30 dp. Deleting removes the path from picPaths and refreshes the
 * grid. The caller sets picPaths; while it is null, only the add tile appears.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

//图片选择
public class SelectedPicAdapter extends BaseAdapter {

    public List<String> picPaths;
    public Context context;

    public SelectedPicAdapter(Context context) {
        this.context = context;
    }

    /**
     * The count is the number of paths plus one for the add tile, dropped back to the path count
     * once it passes three. For example, 0 paths give 1 tile, 2 give 3, and 3 give 3 with no add
     * tile.
     */
    @Override
    public int getCount() {
        int len = 1;
        if (picPaths != null) {
            len = picPaths.size() + 1;
        }
        if (len > 3) {
            len = picPaths.size();
        }
        return len;
    }

    @Override
    public Object getItem(int position) {
        return picPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        @SuppressLint("ViewHolder")
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_pic, null);

        ImageView pic = view.findViewById(R.id.iv_pic);
        ImageView delete = view.findViewById(R.id.iv_del);

        ViewGroup.LayoutParams params = pic.getLayoutParams();
        // For example, on a 1080-pixel-wide screen where 30 dp is 90 px, each tile is (1080 - 90)
        // / 3 = 330 px square.
        int width = context.getResources().getDisplayMetrics().widthPixels - AutoSizeUtils.dp2px(context, 30);
        params.width = width / 3;
        params.height = width / 3;
        pic.setLayoutParams(params);

        // Any position at or past the path count is the add tile, and its delete button is hidden
        // so only real images can be removed.
        if (picPaths != null && position < picPaths.size()) {
            Glide.with(context)
                    .load(picPaths.get(position))
                    .into(pic);
            delete.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context)
                    .load(R.drawable.select_pic)
                    .into(pic);
            delete.setVisibility(View.GONE);
        }
        delete.setOnClickListener((v) -> {
            picPaths.remove(position);
            notifyDataSetChanged();
        });
        return view;
    }
}
