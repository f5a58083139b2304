/*
 * Stores a phone directory as a TreeMap from Personne to Numeros, so every listing follows
 * Personne.compareTo: name, then first name. Numbers arrive one at a time through addEntry, which
 * also merges imported files, while loading a file replaces the whole map.
 */
import java.util.Map;
import java.util.TreeMap;

// le répertoire: Personne -> Numeros, par ordre alphabétique
public class Annuaire {
	private Map annu = new TreeMap();

	public void addEntry(Personne p, String numero){
		if(annu.containsKey(p))
			((Numeros)annu.get(p)).add(numero);
		else
			annu.put(p, new Numeros(numero));
	}
	public void remove(Personne p){ annu.remove(p);}
	/**
	 * Removing the last number leaves the person in the map with an empty list.
	 */
	public void remove(Personne p, String numero){ ((Numeros)annu.get(p)).remove(numero);}

	public String getNumber(Personne p){ return (String)((Numeros)annu.get(p)).get(0);}
	public String getNumbers(Personne p){ return annu.get(p).toString();}

	/**
	 * Scans in alphabetical order and returns the first person whose numbers hold an equal string,
	 * so "01 45 67 89 10" matches only with its spaces; null when none does.
	 */
	public Personne annuInverse(String numero){
		for(Object o : annu.entrySet()){
			Map.Entry e = (Map.Entry)o;
			if(((Numeros)e.getValue()).contains(numero))
				return (Personne)e.getKey();
		}
		return null;
	}

	/**
	 * The map is reassigned only after importFromFile returns, so a failing import leaves the old
	 * directory in place.
	 */
	public void loadEntryFromFile(String file){ annu = new TreeMap(ImportAnnuaire.importFromFile(file));}
	public void addEntryFromFile(String file){
		for(Object o : ImportAnnuaire.importFromFile(file).entrySet()){
			Map.Entry e = (Map.Entry)o;
			for(Object n : (Numeros)e.getValue())
				addEntry((Personne)e.getKey(), (String)n);
		}
	}

	public String toString(){ return liste("");}
	public String toString(char initiale){ return liste("" + initiale);}

	// une ligne par personne dont le nom commence par "debut": la personne puis ses numéros
	private String liste(String debut){
		String s = "";
		for(Object o : annu.entrySet()){
			Map.Entry e = (Map.Entry)o;
			if(((Personne)e.getKey()).getNom().startsWith(debut))
				s += e.getKey() + " " + e.getValue() + "\n";
		}
		return s;
	}
}
