/*
 * Declares a main entry point whose body does nothing when run.
 */
package de.misato.programm;

public class Boot {

	public static void main(String[] args) {
		
	}

}
