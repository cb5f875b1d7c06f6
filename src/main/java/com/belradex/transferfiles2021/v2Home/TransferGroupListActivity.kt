/*
 * Shows the screen opened by the home grid's transfers tile by setting its layout and nothing
 * more.
 */
package com.belradex.transferfiles2021.v2Home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belradex.transferfiles2021.R

class TransferGroupListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_group_list)

    }
}
