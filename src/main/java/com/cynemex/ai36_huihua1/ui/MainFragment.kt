/*
 * Serves as the app's home screen: it supplies the fragment_main layout id and, in initData, fills
 * a three-page pager and wires every button to launch another activity. Six type buttons reset
 * MyApplication.getInstance().selectedIndex to -1 and open CreateImgAIModelActivity with types 1
 * to 6. Fourteen originality item and create pairs cover indices 0 to 13: the item opens
 * OriginalityActivity with its index, and the create button writes that index into selectedIndex
 * before opening CreateImgAIModelActivity with type 1. That selectedIndex on the application
 * singleton is the only state these handlers share, and each handler writes it immediately before
 * its launch.
 */
package com.cynemex.ai36_huihua1.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wanglilaopo.huihua.R
import com.cynemex.ai36_huihua1.MyApplication
import com.cynemex.ai36_huihua1.databinding.FragmentMainBinding
import com.cynemex.ai36_huihua1.entity.OriginalityBean
import kotlin.jvm.JvmStatic

class MainFragment : BaseFragment<FragmentMainBinding>() {
    /**
     * Returns a layout resource id rather than an inflated view, and the inflater, container and
     * saved state go unused here.
     */
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main
    }
    /**
     * Fills the pager first, then registers click listeners, and none of them runs until the user
     * taps.
     */
    override fun initData() {
        viewPagerSet()
        // Each of the six type buttons sets selectedIndex to -1, a value outside the 0 to 13 range
        // written by the originality create buttons, and passes its own number from 1 to 6 as the
        // type.
        viewBinding.btnCreateType1.setOnClickListener {
            MyApplication.getInstance().selectedIndex = -1
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }
        viewBinding.btnCreateType2.setOnClickListener {
            MyApplication.getInstance().selectedIndex = -1
            CreateImgAIModelActivity.startIntent(requireActivity(), 2)
        }
        viewBinding.btnCreateType3.setOnClickListener {
            MyApplication.getInstance().selectedIndex = -1
            CreateImgAIModelActivity.startIntent(requireActivity(), 3)
        }
        viewBinding.btnCreateType4.setOnClickListener {
            MyApplication.getInstance().selectedIndex = -1
            CreateImgAIModelActivity.startIntent(requireActivity(), 4)
        }
        viewBinding.btnCreateType5.setOnClickListener {
            MyApplication.getInstance().selectedIndex = -1
            CreateImgAIModelActivity.startIntent(requireActivity(), 5)
        }
        viewBinding.btnCreateType6.setOnClickListener {
            MyApplication.getInstance().selectedIndex = -1
            CreateImgAIModelActivity.startIntent(requireActivity(), 6)
        }


        // Each originalityItemN and originalityCreateN pair uses the same N, for example item 4
        // opens OriginalityActivity with 4 while create 4 stores 4 in selectedIndex and always
        // passes type 1.
        viewBinding.originalityItem0.setOnClickListener {
             OriginalityActivity.startIntent(requireActivity(),0)
        }
        viewBinding.originalityCreate0.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 0
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem1.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),1)
        }
        viewBinding.originalityCreate1.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 1
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem2.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),2)
        }
        viewBinding.originalityCreate2.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 2
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem3.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),3)
        }
        viewBinding.originalityCreate3.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 3
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem4.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),4)
        }
        viewBinding.originalityCreate4.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 4
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem5.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),5)
        }
        viewBinding.originalityCreate5.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 5
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem6.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),6)
        }
        viewBinding.originalityCreate6.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 6
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem7.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),7)
        }
        viewBinding.originalityCreate7.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 7
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem8.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),8)
        }
        viewBinding.originalityCreate8.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 8
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem9.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),9)
        }
        viewBinding.originalityCreate9.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 9
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem10.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),10)
        }
        viewBinding.originalityCreate10.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 10
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem11.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),11)
        }
        viewBinding.originalityCreate11.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 11
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem12.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),12)
        }
        viewBinding.originalityCreate12.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 12
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }

        viewBinding.originalityItem13.setOnClickListener {
            OriginalityActivity.startIntent(requireActivity(),13)
        }
        viewBinding.originalityCreate13.setOnClickListener {
            MyApplication.getInstance().selectedIndex = 13
            CreateImgAIModelActivity.startIntent(requireActivity(), 1)
        }
    }

    /**
     * Builds the pager from the context text of originalityBeans entries 13, 10 and 12, in that
     * order, and the !! operator throws a NullPointerException when any of those three entries is
     * null.
     */
    private fun viewPagerSet() {
        // 创建一个包含字符串的List
        val stringList: List<String> = listOf(MyApplication.getInstance().originalityBeans[13]!!
            .context, MyApplication.getInstance().originalityBeans[10]!!.context,
            MyApplication.getInstance().originalityBeans[12]!!.context)
        // Receives the hosting activity so that taps on a page can start OriginalityActivity from
        // it.
        val stringAdapter = MyAdapter(stringList, requireActivity())
        viewBinding.viewPager.adapter = stringAdapter
    }

    /**
     * The item count follows dataList.size, but the click targets, images and the "/3" counter are
     * fixed for positions 0 to 2 and assume dataList holds entries 13, 10 and 12 in that order. A
     * longer list would show pages with no click action and no image.
     */
    class MyAdapter(private val dataList: List<String>,val context: FragmentActivity): RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
        /**
         * Inflates adapter_item_main without attaching it, because RecyclerView attaches the item
         * view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_main, parent, false)
            return MyViewHolder(itemView)
        }
        override fun getItemCount(): Int {
            return dataList.size
        }
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The listener captures the position from bind time and maps page 0 to entry 13, page
            // 1 to entry 10 and page 2 to entry 12, matching the order used in viewPagerSet.
            holder.itemView.setOnClickListener {
                when (position){
                    0->{
                        OriginalityActivity.startIntent(context,13)
                    }
                    1->{
                        OriginalityActivity.startIntent(context,10)
                    }
                    2 ->{
                        OriginalityActivity.startIntent(context,12)
                    }
                }
            }
            holder.textViewDes.text = dataList[position]
            // Shows a one-based counter, so position 0 reads "1/3" and position 2 reads "3/3".
            holder.textView.text = "${position + 1}/3"
            // Picks iconBig from the same entry order as the click handler, so each page's image
            // and tap target match its text.
            when (position){
                0->{
                    holder.img.setImageResource(
                        MyApplication.getInstance().originalityBeans[13]!!.iconBig)
                }
                1->{
                    holder.img.setImageResource(
                        MyApplication.getInstance().originalityBeans[10]!!.iconBig)
                }
                2->{
                    holder.img.setImageResource(
                        MyApplication.getInstance().originalityBeans[12]!!.iconBig)
                }
            }
        }
        /**
         * Looks up the three child views once per inflated item so that rebinding a recycled
         * holder skips the findViewById calls.
         */
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Must find a view with id num in adapter_item_main, or creating the holder throws.
             */
            var textView: TextView = itemView.findViewById(R.id.num)
            var textViewDes: TextView = itemView.findViewById(R.id.des)
            /**
             * adapter_item_main must contain a view with the id image, or assigning the null
             * result to this non-null property throws.
             */
            var img: ImageView = itemView.findViewById(R.id.image)
        }
    }
    /**
     * Returns a new fragment with no arguments, since MainFragment reads no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }
    /**
     * Adds nothing to the base class's view teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
