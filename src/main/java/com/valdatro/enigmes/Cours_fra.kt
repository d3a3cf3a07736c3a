package com.valdatro.enigmes

/**
 * One course from Main2Cours: "name" its title and "des" its text, shown as Affichedroles shows an
 * expression (a course has no example).
 */
class Cours_fra : Affichedroles()
