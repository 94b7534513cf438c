// Stand-in: common library, hosts here.
package com.asjk.common.net

object BaseUrlConstants {
    fun getHost(type: Int) = listOf("http://localhost:8080", "http://localhost")[type]
}
