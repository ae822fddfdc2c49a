/*
 * Backs a grid of selected image URIs that ends with an "add" cell while fewer than six images are
 * held. getCount and getItemViewType together put the add cell at the index equal to the image
 * count. With 3 images, getCount is 4: positions 0 to 2 are photos and position 3 is the add cell.
 * With 6 images, getCount is 6 and there is no add cell. getView reuses one item layout for both
 * kinds of cell and switches which ImageView is visible. Tapping the add cell asks the hosting
 * CreateFriendCircleActivity to open its photo picker with the current image count. The list can
 * be changed by appending, by replacing it, or through the reference getImagesList returns.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.CreateFriendCircleActivity;

import java.util.ArrayList;

public class AddImageAdapter extends BaseAdapter {

    static final int TYPE_ADD = 1;
    static final int TYPE_PHOTO = 2;
    static final int MAX = 9;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The constructor copies into this list. setImage later replaces it with the caller's own
     * list, after which changes made by the caller are visible here without notification.
     */
    private ArrayList<String> images = new ArrayList<>();


    public AddImageAdapter(Context context, ArrayList<String> images) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        if (images != null) {
            this.images.addAll(images);
        }
    }

    @Override
    public int getCount() {
        // Below six images one extra row is added for the add cell. At six or more, only photos
        // are shown.
        if (images.size() < 6) {
            return images.size() + 1;
        }
        return images.size();
    }

    @Override
    public int getViewTypeCount() {
        // Types run up to TYPE_PHOTO, so the count must be greater than TYPE_PHOTO.
        return TYPE_PHOTO + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position one past the last image. With 4 images, position 4 is
        // TYPE_ADD and positions 0 to 3 are TYPE_PHOTO.
        return (position == this.images.size() && position != 9) ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Appends to whichever list is current, so after setImage the caller's list grows too.
     */
    public void addImage(ArrayList<String> images) {
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void setImage(ArrayList<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy. Changes made through it reach the grid only
     * after the next notifyDataSetChanged.
     */
    public ArrayList<String> getImagesList() {
        return images;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A view is inflated only when none is recycled. Its two ImageViews are cached in a holder
        // stored as the view's tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.addimagegv_item, null);
            holder.addimage_addiv = (ImageView) view.findViewById(R.id.addimage_addiv);
            holder.addimage_img = (ImageView) view.findViewById(R.id.addimage_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (getItemViewType(i) == TYPE_PHOTO) {
            holder.addimage_addiv.setVisibility(View.GONE);
            // Clears the listener a recycled add cell may carry, so a view reused as a photo
            // cannot open the picker.
            holder.addimage_addiv.setOnClickListener(null);
            holder.addimage_img.setVisibility(View.VISIBLE);
            // The stored string is parsed as a URI and decoded on every bind.
            holder.addimage_img.setImageURI(Uri.parse(images.get(i)));
            return view;
        }
        holder.addimage_img.setVisibility(View.GONE);
        holder.addimage_addiv.setVisibility(View.VISIBLE);
        // The listener is reattached on every bind of the add cell. A recycled view therefore
        // always reports the current image count.
        holder.addimage_addiv.setOnClickListener(v -> {
            // The picker opens only when the adapter was built with a CreateFriendCircleActivity
            // context. Any other context makes the tap do nothing.
            if (context instanceof CreateFriendCircleActivity) {
                ((CreateFriendCircleActivity) context).startPhotoPicker(images.size());
            }
        });
        return view;
    }

    private class ViewHolder {
        ImageView addimage_img;
        ImageView addimage_addiv;
    }
}
