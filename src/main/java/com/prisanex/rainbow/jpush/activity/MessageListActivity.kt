/*
 * Shows a screen that lists the user's JMessage conversations, one text row each with the
 * conversation title and its latest text. onCreate inflates the layout, styles the status bar,
 * wires the toolbar and then fills the ListView once, so the list is not refreshed while the
 * screen stays open.
 */
package com.prisanex.rainbow.jpush.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import cn.jpush.im.android.api.JMessageClient

import com.gyf.immersionbar.ImmersionBar
import com.prisanex.rainbow.R

class MessageListActivity : AppCompatActivity() {


    private fun initToolbar() {
        // The left toolbar button closes this screen through onBackClick.
        findViewById<ImageButton>(R.id.imv_left).setOnClickListener { this.onBackClick() }
        // The right toolbar button is not used on this screen, so it is hidden.
        findViewById<ImageButton>(R.id.toolbar_right).visibility = View.GONE
        findViewById<TextView>(R.id.toolbar_title).text = "消息列表"
    }

    private fun MessageListActivity.onBackClick() {
        this.finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)

        // The status bar styling is set up inside apply, and init() then applies it: view_status
        // takes the status bar's place, and the status bar icons are drawn dark.
        ImmersionBar.with(this).apply {
            statusBarView(findViewById<View>(R.id.view_status))
            statusBarDarkFont(true)
        }.init()

        // Runs after setContentView, because findViewById needs the inflated layout.
        initToolbar()
        // The received chat messages, the latest of each conversation.
        findViewById<ListView>(R.id.message_list).adapter = ArrayAdapter(this, R.layout.item_message,
            JMessageClient.getConversationList().map { "${it.title}: ${it.latestText}" })
    }


}
