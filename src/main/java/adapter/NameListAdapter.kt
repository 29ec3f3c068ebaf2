/*
 * Binds NameItem entries to rows of the list_item layout, showing each item's number and name.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag. It animates each row in
 * a direction chosen by comparing the row's position with the previously bound position, which is
 * kept in lastPosition between calls.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.TextView

import renlalin.memo.R

class NameListAdapter(list:ArrayList<NameItem>, context: Context): ArrayAdapter<NameItem>(context, R.layout.list_item, list),
    OnClickListener {
    /**
     * Starting at -1 makes the first bind, position 0, count as a move down the list, so it gets
     * the bottom-up animation.
     */
    private var lastPosition = -1
    private var context: Context = context


    override fun getView(position:Int, convertView: View?, parent:ViewGroup):View {
        var convertView=convertView
        val dataModel = getItem(position)

        val viewHolder: ViewHolder// view lookup cache stored in tag

        val result: View


        // A null convertView means no recycled row is available, so a row is inflated and its two
        // TextViews are looked up once and cached in the tag; recycled rows reuse that cache
        // without calling findViewById.
        if (convertView == null) {
            viewHolder = ViewHolder()
            val inflater = LayoutInflater.from(getContext())
            convertView = inflater.inflate(R.layout.list_item, parent, false)
            viewHolder.numberView = convertView.findViewById(R.id.num)
            viewHolder.nameView = convertView.findViewById(R.id.name)
            result = convertView
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
            result = convertView
        }

        // Scrolling down binds rising positions, e.g. 4 after 3, which picks
        // up_from_bottom_for_list; binding 2 after 3 picks down_from_top_for_list.
        val animation = AnimationUtils.loadAnimation(context, if (position > lastPosition) R.anim.up_from_bottom_for_list else R.anim.down_from_top_for_list)

        result.startAnimation(animation)
        lastPosition = position

        viewHolder.numberView!!.text = dataModel?.number
        viewHolder.nameView!!.text = dataModel?.name
        // Return the completed view to render on screen
        return convertView
    }


    private class ViewHolder {
         var nameView:TextView? = null
         var numberView:TextView? = null
    }

    override fun onClick(v:View) {
         val name=getItem(v.tag as Int)
   }
}
