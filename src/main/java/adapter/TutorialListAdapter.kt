/*
 * Binds TutorialItem entries to rows of layout_tutorial_listview_item, showing each item's title
 * and an icon that marks it done. getView reuses recycled rows through a ViewHolder stored in the
 * row's tag, so the title and icon views are looked up only when a row is first inflated.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import renlalin.memo.R

class TutorialListAdapter(context: Context, list:ArrayList<TutorialItem>): ArrayAdapter<TutorialItem>(context, R.layout.layout_tutorial_listview_item, list), OnClickListener {
     override fun getView(position:Int, convertView: View?, parent:ViewGroup):View {
        var convertView=convertView
        val dataModel = getItem(position)
        val viewHolder: ViewHolder// view lookup cache stored in tag
        val result: View
        // With no recycled row, a new one is inflated without attaching it to parent, and its
        // child views are cached in the tag for later reuse.
        if (convertView == null) {
            viewHolder = ViewHolder()
            val inflater = LayoutInflater.from(context)
            convertView = inflater.inflate(R.layout.layout_tutorial_listview_item, parent, false)
            viewHolder.titleView = convertView.findViewById(R.id.tv_title)
            viewHolder.doneIcon = convertView.findViewById(R.id.iv_done)
            result = convertView
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
            result = convertView
        }

        viewHolder.titleView!!.text = dataModel?.title
        // Each item and its done value must be non-null here, because !! throws otherwise;
        // INVISIBLE rather than GONE keeps the icon's space, so every row has the same layout
        // whether or not it is done.
        viewHolder.doneIcon!!.visibility = if(dataModel?.done!!)View.VISIBLE else View.INVISIBLE
        return convertView
    }

    // View lookup cache
    private class ViewHolder  {
         var titleView:TextView? = null
         var doneIcon:ImageView? = null
    }

    override fun onClick(v:View) { getItem(v.tag as Int) }
}
