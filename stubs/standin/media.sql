CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT);
CREATE TABLE media (_id INTEGER PRIMARY KEY, title TEXT, album_id INTEGER, track INTEGER);
INSERT INTO albums VALUES (1, 'Northern Lights'), (2, 'Blue Harbour');
INSERT INTO media VALUES (11, 'Aurora', 1, 1), (12, 'Polar Night', 1, 2), (21, 'Low Tide', 2, 1), (22, 'Lighthouse', 2, 2);
