package com.valdatro.enigmes

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SplacheAct : AppCompatActivity() {
    private lateinit var myThread: Thread
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splache)



        myThread  = object : Thread(){

            override fun run() {
                try {

                    // The home screen opens after 2000 ms. If the thread is interrupted, as
                    // onDestroy does when the splash closes first, the error is only printed and
                    // no screen opens.
                    sleep(2000)

                    var intent = Intent(baseContext,AccPage::class.java)
                    startActivity(intent)
                    finish()


                } catch (e: Exception){
                    e.printStackTrace()
                }


            }
        }
        myThread.start()


    }

    override fun onDestroy() {
        myThread.interrupt()
        super.onDestroy()
    }
}
