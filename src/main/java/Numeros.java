import java.util.ArrayList;

// les numéros d'une personne, dans l'ordre où ils ont été ajoutés
public class Numeros extends ArrayList {
	/**
	 * An entry starts with one number; toString joins them with single spaces.
	 */
	public Numeros(String n){ add(n);}
	public String toString(){ return String.join(" ", this);}
}
