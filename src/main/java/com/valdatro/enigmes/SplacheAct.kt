package com.valdatro.enigmes

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SplacheAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splache)



        val  myThred  = object : Thread(){

            override fun run() {
                try {

                    // The home screen opens after 2000 ms. If the thread is interrupted, the error
                    // is only printed and the splash screen stays.
                    sleep(2000)

                    var intent = Intent(baseContext,AccPage::class.java)
                    startActivity(intent)
                    finish()


                } catch (e: Exception){
                    e.printStackTrace()
                }


            }
        }
        myThred.start()


    }
}
