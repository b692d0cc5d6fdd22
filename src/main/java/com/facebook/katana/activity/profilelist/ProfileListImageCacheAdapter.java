/*
 * Groups consecutive cursor rows that share a key into sections, then supplies a header view per
 * section and a row view per profile for an expandable list. setCursor walks the cursor once,
 * asking the subclass for each row's key through getGroupKey and for each finished section's title
 * through getSectionTitle. getHeaderView reads those titles back by group position. getChildView
 * binds each row's picture and name.
 */
package com.facebook.katana.activity.profilelist;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.drawablehierarchy.pyrosome.SimpleDrawableHierarchyView;
import com.facebook.ipc.model.FacebookProfile;

import java.util.ArrayList;

public abstract class ProfileListImageCacheAdapter extends ProfileListCursorAdapter {
    protected final Context context;
    protected final LayoutInflater inflater;

    /**
     * setCursor runs here, so the subclass's getGroupKey and getSectionTitle are called before the
     * subclass constructor body has run.
     */
    public ProfileListImageCacheAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        setCursor(cursor);
    }

    public final View getHeaderView(int groupPosition, View convertView, ViewGroup parent) {
        // A recycled header view is reused as is, and only its text changes; the header layout's
        // root must be a TextView for the cast on the next line to work.
        View textHeader = convertView == null ? this.inflater.inflate(R.layout.generic_section_header, null) : convertView;
        ((TextView) textHeader).setText(this.sections.get(groupPosition).getTitle());
        return textHeader;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        FacebookProfile profile = (FacebookProfile) getChild(groupPosition, childPosition);
        // A new row is built only when there is no view to recycle, but the image and name are set
        // again every time, so a reused row never keeps an old profile.
        if (convertView == null) {
            convertView = createProfileView(profile);
        }
        ((SimpleDrawableHierarchyView) convertView.findViewById(R.id.profile_image)).setImageURI(Uri.parse(profile.mImageUrl));
        ((TextView) convertView.findViewById(R.id.profile_name)).setText(profile.mDisplayName);
        return convertView;
    }

    protected View createProfileView(FacebookProfile profile) {
        View view = this.inflater.inflate(R.layout.profile_picker_list_row, null);
        ((ViewStub) view.findViewById(R.id.profile_pic_stub)).inflate();
        return view;
    }

    protected abstract String getSectionTitle(Object groupKey);

    protected abstract Object getGroupKey(Cursor cursor);

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        this.sections = new ArrayList<ProfileListCursorAdapter$Section>();
        if (cursor != null) {
            int rowCount = this.cursor.getCount();
            this.cursor.moveToFirst();
            Object lastGroupKey = null;
            int firstSectionRow = -1;
            int rowsInSection = 0;
            for (int row = 0; row < rowCount; row++) {
                Object groupKey = getGroupKey(this.cursor);
                // getGroupKey must not return null, since equals is called on it. On the first row
                // lastGroupKey is null, so a section starts while rowsInSection is 0 and nothing
                // is added yet. For keys A, A, B the sections are (A, 0, 2) and then (B, 2, 1).
                if (!groupKey.equals(lastGroupKey)) {
                    if (rowsInSection > 0) {
                        this.sections.add(new ProfileListCursorAdapter$Section(getSectionTitle(lastGroupKey), firstSectionRow, rowsInSection));
                    }
                    rowsInSection = 0;
                    firstSectionRow = row;
                } else {
                    // A matching row keeps the key object first seen for the section, and that
                    // object is later passed to getSectionTitle.
                    groupKey = lastGroupKey;
                }
                rowsInSection++;
                this.cursor.moveToNext();
                lastGroupKey = groupKey;
            }
            // Adds the last section, which the loop never closes, and skips it when the cursor has
            // no rows.
            if (rowsInSection > 0) {
                this.sections.add(new ProfileListCursorAdapter$Section(getSectionTitle(lastGroupKey), firstSectionRow, rowsInSection));
            }
            // Listeners are told of the change only when a cursor was given; a null cursor leaves
            // an empty section list with no notification.
            notifyDataSetChanged();
        }
    }
}
