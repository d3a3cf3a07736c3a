package com.valdatro.enigmes

/**
 * One row of the expressions list: name is the expression, des its explanation and img its
 * example sentence. grp 2 marks an ad row.
 */
class Lqossas(var id: Int?, var name: String?, var des: String?, var img: String?, var grp: Int?)
