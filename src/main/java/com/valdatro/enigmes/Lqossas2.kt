package com.valdatro.enigmes

/**
 * One row of the courses and texts lists: name is the title, des the text and img the drawable
 * shown behind it. grp 2 marks an ad row.
 */
class Lqossas2(var id: Int?, var name: String?, var des: String?, var img: Int?, var grp: Int?)
