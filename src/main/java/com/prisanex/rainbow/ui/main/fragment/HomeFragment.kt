package com.prisanex.rainbow.ui.main.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.config.UserCache
import app.util2.ClickThrottle
import app.util2.DistanceFormatter
import app.util2.WobbleAnimator
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.event.MessageEvent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.prisanex.rainbow.App
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentHomeBinding
import com.prisanex.rainbow.databinding.ItemHomeCreateOrderTabBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.jpush.activity.MessageListActivity
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.main.adapter.FragmentPagesAdapter
import com.prisanex.rainbow.ui.main.adapter.HomeBannerAdapter
import com.prisanex.rainbow.ui.main.model.HomeBannerModel
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.main.requestbody.UpdateRiderLocationVo
import com.prisanex.rainbow.ui.main.viewmodel.HomeViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class HomeFragment : BaseDataBindVMFragment<FragmentHomeBinding>(), AMapLocationListener {

    private val viewModel: HomeViewModel by viewModel()

    private var locationRequest: LiveData<BaseModel<String>>? = null

    private val adapter: FragmentPagesAdapter by lazy {
        FragmentPagesAdapter(viewModel.fragments, this)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            updateTabState(tab, true)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            updateTabState(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabState(tab, false)
        }

    }

        private val updateObserver = Observer<BaseModel<String>> { 
            // 不处理返回结果
            ignoreResult(it)
        }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId() = bearer.asionreachel.cn.bearer.R.id.view_status

    override fun initData() {}

    override fun loadData() {
        // The nickname and phone shown here are later replaced by the address contact in
        // requestAddress when an address exists.
        dataBind.setPhone(UserCache.loadUserModel()?.nickName ?: "")
        dataBind.setBalance(UserCache.loadUserModel()?.phone ?: "")
        dataBind.pagerOrder.orientation = ViewPager2.ORIENTATION_HORIZONTAL

         // This keeps every page alive. ViewPager2 rejects a limit of 0, so an empty fragments
         // list would throw here.
         dataBind.pagerOrder.offscreenPageLimit = viewModel.fragments.size

        dataBind.goIcon.setOnClickListener {
            //点击隐藏有消息的红点
            WobbleAnimator.getInstance()?.stopWobble(dataBind.goIcon)
            dataBind.msgView.visibility = View.GONE

            val intent = Intent(context, MessageListActivity::class.java)
            startActivity(intent)
        }
        // Everything in this block runs 300 ms after loadData, so the pager has no adapter, tabs,
        // banner or location request until then.
        dataBind.pagerOrder.postDelayed({
            dataBind.pagerOrder.adapter = adapter
            dataBind.pagerOrder.isSaveEnabled = false;
            TabLayoutMediator(dataBind.tabOrder, dataBind.pagerOrder) { tab, position ->
                val binding = ItemHomeCreateOrderTabBinding.inflate(
                    LayoutInflater.from(dataBind.tabOrder.context)
                )
                binding.tabTitle.text = viewModel.tabTitles[position]
                tab.customView = binding.root
            }.attach()
            dataBind.tabOrder.addOnTabSelectedListener(tabListener)
            // After attach, tab 0 is already selected, so this select() fires onTabReselected
            // rather than onTabSelected. That is why reselection also styles the tab as selected.
            dataBind.tabOrder.getTabAt(0)?.select()
            checkState(requireActivity()) {
                if (it) {
                    viewModel.startLocation(requireActivity(), this)//调用高德地图定位
                }
            }

            initBanner()
        }, 300)

        // 注册消息事件接收
        JMessageClient.registerEventReceiver(this)

        // 防重复点击的间隔时间
        ClickThrottle.interval = 750
        dataBind.cardAddress.setOnClickListener (object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                val clickable = currentTime - ClickThrottle.lastClickTime >= ClickThrottle.interval
                // The time is stored even when a click is rejected. With clicks at 0, 500 and 1000
                // ms, only the first passes: each later gap is 500 ms, below the 750 ms interval.
                ClickThrottle.lastClickTime = currentTime
                if (clickable) {

                    val action = MainFragmentDirections.actionFragmentMainToFragmentAddressManagement().apply {
                        this.setNeedClose(true)
                    }
                    findNavController().navigate(action, options)
                }
            }
        })

    }

    private fun updateTabState(tab: TabLayout.Tab?, isSelect: Boolean) {
        val customView = tab?.customView
        val lineView = customView?.findViewById<View>(R.id.view_indicator)
        val tvFastView = customView?.findViewById<AppCompatTextView>(R.id.tv_fast)

        // tv_fast shows only on the first tab, whatever its selection state.
        if (tab?.position == 0) {
            tvFastView?.visibility = View.VISIBLE
        } else {
            tvFastView?.visibility = View.INVISIBLE
        }

        //2. 获取 TextView
        val tvTitle = customView?.findViewById<AppCompatTextView>(R.id.tab_title)

        //3. 根据选中状态设置 TextView 的大小
        if (isSelect) {
            lineView?.visibility = View.VISIBLE // 选中状态
            tvTitle?.apply { scaleUp(this) } // 放大
        } else {
            lineView?.visibility = View.INVISIBLE // 未选中状态
            tvTitle?.let { scaleDown(it) }
        }

    }

    // 扩大 TextView
    private fun scaleUp(view: View) {
        // The animation always starts from 1, so reselecting an already enlarged title jumps back
        // to 1 and grows again.
        val valueAnimator = ValueAnimator.ofFloat(1f, 1.2f)
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            view.scaleX = animatedValue
            view.scaleY = animatedValue
        }
        valueAnimator.start()
    }

    // 缩小 TextView
    private fun scaleDown(view: View) {
        val valueAnimator = ValueAnimator.ofFloat(1.2f, 1f)
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            view.scaleX = animatedValue
            view.scaleY = animatedValue
        }
        valueAnimator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // observeForever ignores lifecycle, so the observer must be removed by hand.
        locationRequest?.removeObserver(updateObserver)
        // The view may already be null by onDestroy, hence the safe calls.
        view?.findViewById<Banner<*, *>>(R.id.banner)?.destroy()
        viewModel.locationClient?.stopLocation() //停止定位
        viewModel.locationClient?.onDestroy()
        JMessageClient.unRegisterEventReceiver(this);// 在需要监听在线消息的地方移除
    }

    /**
     * 消息事件接受
     */
    fun onEventMainThread(event: MessageEvent?) {
        //如果有新的未读消息 则添加红点
        updateUnreadBadge()
    }

    private fun updateUnreadBadge() {
        //获取一下未读消息数量
        val allUnReadMsgCount = JMessageClient.getAllUnReadMsgCount()
        // A count of zero leaves the badge as it is. The badge is hidden only by tapping goIcon.
        if (allUnReadMsgCount > 0) {
            //有未读消息就显示红点
            dataBind.msgView.visibility = View.VISIBLE
            //同时图标开始炯炯摇摆。
            WobbleAnimator.getInstance()?.startWobble(dataBind.goIcon)
        }
    }

    private fun requestAddress() {

        // A missing user or id becomes the string "null" here, not an empty id.
        val findAddressVo = FindAddressVo(UserCache.loadUserModel()?.id.toString())
        viewModel.findAddress(findAddressVo).observe(this) { baseModel ->
            if (baseModel.code == "0000") {
                //如果存在
                if (baseModel.data.isNotEmpty()) {
                    UserCache.setAddressModelData(Gson().toJson(baseModel.data[0]))
                } else {
                    //全删了或者未地址
                    UserCache.setAddressModelData("")
                }
            }


            //显示地址信息
            UserCache.loadAddressModel().let {
                if (it != null && !it.id.isNullOrEmpty()) {
                    it.also {
                        // Missing parts become empty but keep their separating spaces. For
                        // example, a null city gives a leading space.
                        dataBind.setAddress("${it.city ?: ""} ${it.area ?: ""} ${it.address ?: ""} ${it.houseNumber ?: ""}")
                        dataBind.setPhone(it.contactsName ?: DistanceFormatter.toStringOrEmpty(UserCache.loadUserModel()?.nickName))
                        dataBind.setBalance(it.contactsPhone ?: DistanceFormatter.toStringOrEmpty(UserCache.loadUserModel()?.phone))
                    }
                } else {
                    //如果清空了地址  显示联系人 联系电话 地址显示为空
                    dataBind.setAddress("")
                    dataBind.setPhone(DistanceFormatter.toStringOrEmpty(UserCache.loadUserModel()?.nickName))
                    dataBind.setBalance(DistanceFormatter.toStringOrEmpty(UserCache.loadUserModel()?.phone))
                }
            }
        }
        // This runs on every resume without waiting for the address response.
        updateUnreadBadge()
    }


    private fun initBanner() {
        val bannerAdapter = HomeBannerAdapter(viewModel.banners)
        // Found in the kept binding root, which stays while the fragment's view is away (a screen
        // opened over main within the 300 ms).
        val banner: Banner<HomeBannerModel, HomeBannerAdapter> = dataBind.root.findViewById(R.id.banner)
        // The observer lets the banner follow the fragment's lifecycle.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
        banner.setIndicator(CircleIndicator(requireActivity()))
        banner.setAdapter(bannerAdapter)
        val homeQueryVo = ArrayMap<String,String>()
        homeQueryVo["position"] = "0"
        viewModel.getBanners(homeQueryVo).observe(this, Observer {
            if (it.code == "0000") {
                // An empty or failed response keeps the banners already shown.
                if(it.data.isNotEmpty()) {
                    viewModel.banners.clear()
                    viewModel.banners.addAll(it.data)
                    bannerAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    // 忽略返回结果
    private fun ignoreResult(result: BaseModel<*>) {}

    override fun onLocationChanged(location: AMapLocation?) {
        location?.let {
            dataBind.setName(location.city)//显示定位点城市
            if(UserCache.loadUserModel()?.userType == "3") {
                // A fix is skipped only when a coordinate prints exactly as "0.0".
                if(location.longitude.toString() != "0.0" && location.latitude.toString() != "0.0") {
                    val updateRiderLocationVo = UpdateRiderLocationVo(
                        UserCache.loadUserModel()?.id.toString(),
                        "${BigDecimal(location.longitude.toString()).setScale(6, BigDecimal.ROUND_UP)},${BigDecimal(location.latitude.toString()).setScale(6, BigDecimal.ROUND_UP)}"
                    )
                    locationRequest = viewModel.updateRiderLocation(updateRiderLocationVo)
                    locationRequest?.observeForever(updateObserver)
                }
            } else {
                // For other user types, only the city is shown, and location stops after the first
                // fix.
                viewModel.locationClient?.stopLocation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //停止轮播
        view!!.findViewById<Banner<*, *>>(R.id.banner).stop()
    }

    override fun onResume() {
        super.onResume()
        //开始轮播
        view!!.findViewById<Banner<*, *>>(R.id.banner).start()
        // 请求获得地址
        requestAddress()

        viewModel.locationClient?.disableBackgroundLocation(true)
    }

    override fun onStop() {
        super.onStop()
        // Background location is switched on only when the whole app leaves the foreground, not
        // when another screen covers this one. onResume switches it off again.
        if((requireActivity().application as App).isInBackground()) {
            viewModel.locationClient?.enableBackgroundLocation(2001, viewModel.createForegroundNotification(requireActivity()))
        }
    }
}
