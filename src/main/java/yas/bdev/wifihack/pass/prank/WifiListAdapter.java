/*
 * Binds ChooseActivity's network list to rows of the custom layout, each row holding a name and a
 * signal icon. Names and icons are read directly from the activity's names and signalIcons lists
 * by position; the row count comes from its ssids list.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class WifiListAdapter extends BaseAdapter {
    ArrayList<String> names;
    Context context;
     final ChooseActivity chooseActivity;

    public WifiListAdapter(ChooseActivity chooseActivity, ChooseActivity context, ArrayList<String> names) {
        this.chooseActivity=chooseActivity;
        this.names = names;
        this.context = context;

    }

    @Override
    public int getCount() {
        return chooseActivity.ssids.size();
    }

    @Override
    public Object getItem(int position) {
        // ChooseItemClickListener reads the tapped name from names by position, so neither getItem
        // nor getItemId is used for lookups.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a fresh row; convertView is not reused.
        View customView = inflater.inflate(R.layout.custom, null);
        TextView text = (TextView) customView.findViewById(R.id.textView1);
        ImageView img=(ImageView) customView.findViewById(R.id.image_wifi);

        // Row k shows the k-th nearest network and the icon chosen for the k-th sorted distance.
        text.setText(chooseActivity.names.get( position ));
        img.setImageResource(chooseActivity.signalIcons.get(position));

        return customView;
    }

}
